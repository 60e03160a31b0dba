/*
 * Lists user search results in a RecyclerView with data-bound rows and adds a combined company
 * label to each row. setData swaps the whole result list and redraws it. Taps on a row's search
 * layout report the adapter position through CustomCallbacks.
 */
package engage.gowork.visitormanagement.ui.components.fragments.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.searchusers.UsersList;
import engage.gowork.visitormanagement.callbacks.CustomCallbacks;
import engage.gowork.visitormanagement.databinding.ItemUsersSearchBinding;
import engage.gowork.visitormanagement.utils.AppConstants;

import java.util.List;

/**
 * @Description Users Search Adapter Holder
 */
public class UsersSearchAdapter extends RecyclerView.Adapter<UsersSearchAdapter.MyViewHolder> implements AppConstants {

    private List<UsersList> usersLists;

    private Context context;

    private CustomCallbacks customCallbacks;

    public UsersSearchAdapter(Context context, List<UsersList> usersLists, CustomCallbacks customCallbacks) {
        this.context = context;
        this.usersLists = usersLists;
        this.customCallbacks = customCallbacks;
    }

    /**
     * A new search result replaces the old list entirely, and notifyDataSetChanged rebinds every
     * visible row.
     */
    public void setData(List<UsersList> usersLists) {
        this.usersLists = usersLists;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemUsersSearchBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_users_search, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(usersLists.get(position));
    }

    @Override
    public int getItemCount() {
        return usersLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ItemUsersSearchBinding binding;

        public MyViewHolder(ItemUsersSearchBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // Only the usersSearchLayout child listens for clicks, so taps on parts of the row
            // outside it are not reported.
            binding.usersSearchLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position can be RecyclerView.NO_POSITION (-1) if the row was removed before the
            // tap was handled.
            customCallbacks.onCustomClick(getAdapterPosition());
        }

        public void bind(UsersList usersList) {
            // data binding variable id for the item
            binding.setVariable(18, usersList);
            // Positional format arguments put the company name first and its id in parentheses, so
            // name "North Wing" with id "12" shows "North Wing (12)". A null value appears as the
            // text "null".
            binding.employeeCompanyDetails.setText(String.format("%1$s (%2$s)", usersList.getCompanyName(), usersList.getCompanyId()));
            // Forces the binding to apply at once, so a recycled row does not briefly show the
            // previous user.
            binding.executePendingBindings();
        }
    }
}
