/*
 * Shows identity cards in a RecyclerView with data-bound rows, styled by each card's selected
 * flag. A selected card gets black text and the eclipse drawable; any other card gets gray text
 * and the border drawable. Row taps report the adapter position through CustomCallbacks. The
 * adapter only clears flags, in clearData, and never sets them, so setting a flag and refreshing
 * are done from outside.
 */
package engage.gowork.visitormanagement.ui.components.fragments.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.apimodel.components.idcards.IdentityList;
import engage.gowork.visitormanagement.callbacks.CustomCallbacks;
import engage.gowork.visitormanagement.databinding.ItemIdCardsBinding;
import engage.gowork.visitormanagement.utils.AppConstants;

import java.util.List;

/**
 * @Description ID CARDS adapter Holder
 */
public class IdCardsAdapter extends RecyclerView.Adapter<IdCardsAdapter.MyViewHolder> implements AppConstants {

    /**
     * Held by reference, so clearData changes the selected flags on the caller's own objects.
     */
    private List<IdentityList> identityLists;

    private Context context;

    private CustomCallbacks customCallbacks;

    public IdCardsAdapter(Context context, List<IdentityList> identityLists, CustomCallbacks customCallbacks) {
        this.context = context;
        this.identityLists = identityLists;
        this.customCallbacks = customCallbacks;
    }

    /**
     * Replaces the list and redraws all rows; the new list is used exactly as given.
     */
    public void setData(List<IdentityList> identityLists) {
        this.identityLists = identityLists;
        notifyDataSetChanged();
    }

    /**
     * With three cards where the second is selected, all three end unselected, and every visible
     * row is rebound with gray text and the border drawable.
     */
    public void clearData() {
        for (int i = 0; i < identityLists.size(); i++) {
            identityLists.get(i).setSelected(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemIdCardsBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_id_cards, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(identityLists.get(position));
    }

    @Override
    public int getItemCount() {
        return identityLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ItemIdCardsBinding binding;

        public MyViewHolder(ItemIdCardsBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(IdentityList identityList) {
            // data binding variable id for the item
            binding.setVariable(2, identityList);
            // Each branch sets both views, because a recycled holder would otherwise keep another
            // card's styling.
            if (identityList.isSelected()) {
                binding.idCardName.setTextColor(context.getResources().getColor(R.color.black));
                binding.imageView6.setImageDrawable(context.getDrawable(R.drawable.persimmon_eclipse));
            } else {
                binding.idCardName.setTextColor(context.getResources().getColor(R.color.gray));
                binding.imageView6.setImageDrawable(context.getDrawable(R.drawable.persimmon_border));
            }
            // Applies the binding immediately, so a reused row does not briefly show the previous
            // card.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns -1 (NO_POSITION) for a row already removed from the data,
            // so the callback can receive -1.
            customCallbacks.onCustomClick(getAdapterPosition());
        }
    }
}
