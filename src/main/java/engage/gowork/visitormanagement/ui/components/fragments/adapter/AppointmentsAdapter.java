/*
 * Shows appointments in a RecyclerView with data-bound rows. Each row reformats the appointment
 * time for display and is styled by the appointment's own selected flag. Row taps go out as
 * adapter positions through CustomCallbacks. The adapter never sets the flag itself and only
 * clears every flag in clearData, so the list is refreshed from outside with setData or clearData.
 */
package engage.gowork.visitormanagement.ui.components.fragments.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.appointments.Appointment;
import engage.gowork.visitormanagement.callbacks.CustomCallbacks;
import engage.gowork.visitormanagement.databinding.ItemAppointmentsBinding;
import engage.gowork.visitormanagement.utils.AppConstants;
import engage.gowork.visitormanagement.utils.DateUtils;

import java.util.List;

/**
 * @Description Appointments Adapter
 */
public class AppointmentsAdapter extends RecyclerView.Adapter<AppointmentsAdapter.MyViewHolder> implements AppConstants {

    /**
     * Held by reference: setData swaps it, and clearData changes the items in place, so the
     * caller's appointment objects see the cleared flags too.
     */
    private List<Appointment> appointmentList;

    private Context context;

    private CustomCallbacks customCallbacks;

    public AppointmentsAdapter(Context context, List<Appointment> appointmentList, CustomCallbacks customCallbacks) {
        this.context = context;
        this.appointmentList = appointmentList;
        this.customCallbacks = customCallbacks;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, because no finer change information is
     * computed.
     */
    public void setData(List<Appointment> appointmentList) {
        this.appointmentList = appointmentList;
        notifyDataSetChanged();
    }

    /**
     * Resets every item's selected flag to false and then redraws, so all rows return to gray text
     * and the border drawable; an empty list only triggers a redraw.
     */
    public void clearData() {
        for (int i = 0; i < appointmentList.size(); i++) {
            appointmentList.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemAppointmentsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_appointments, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(appointmentList.get(position));
    }

    @Override
    public int getItemCount() {
        return appointmentList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ItemAppointmentsBinding binding;

        public MyViewHolder(ItemAppointmentsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(Appointment appointment) {
            // data binding variable id for the item
            binding.setVariable(4, appointment);
            // Parses the stored time with the year-month-day hour:minute:second pattern constant
            // and rewrites it with the hour:minute am/pm pattern, so the row shows only the time
            // of day.
            String time = DateUtils.convertStringFormatToOtherStringFormat(DateFormatterConstants.YYYY_MM_DD_SPACE_HH_MM_SS, appointment.getAppointTime(), DateFormatterConstants.HH_MM_A);
            binding.time.setText(time);
            // Both branches set every styled view, because a recycled holder otherwise keeps the
            // colours and drawable of the row it showed before.
            if (appointment.isSelected()) {
                binding.idCardName.setTextColor(context.getResources().getColor(R.color.black));
                binding.time.setTextColor(context.getResources().getColor(R.color.black));
                binding.imageView6.setImageDrawable(context.getDrawable(R.drawable.persimmon_eclipse));
            } else {
                binding.idCardName.setTextColor(context.getResources().getColor(R.color.gray));
                binding.time.setTextColor(context.getResources().getColor(R.color.gray));
                binding.imageView6.setImageDrawable(context.getDrawable(R.drawable.persimmon_border));
            }
            // Applies the bound variable now rather than on the next frame, so a reused row does
            // not briefly show the previous appointment.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition reflects pending changes and returns RecyclerView.NO_POSITION
            // (-1) when the row has left the data, so the callback can receive -1.
            customCallbacks.onCustomClick(getAdapterPosition());
        }
    }
}
