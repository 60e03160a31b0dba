/*
 * Lists home-screen entries in a RecyclerView. Each Home object is bound into a data-bound row,
 * and the row's image comes from the drawable resource id the object carries. The list is set once
 * in the constructor with no method to replace it, and a tap anywhere on a row reports its adapter
 * position through CustomCallbacks.
 */
package engage.gowork.visitormanagement.ui.components.fragments.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import engage.gowork.visitormanagement.R;
import engage.gowork.visitormanagement.callbacks.CustomCallbacks;
import engage.gowork.visitormanagement.databinding.ItemHomeBinding;
import engage.gowork.visitormanagement.dto.home.Home;
import engage.gowork.visitormanagement.utils.AppConstants;

import java.util.List;

/**
 * @Description Home Adapter
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> implements AppConstants {

    /**
     * The same list instance serves for the adapter's whole lifetime, because no method here
     * replaces it.
     */
    private List<Home> homeList;
    private CustomCallbacks customCallbacks;


    public HomeAdapter(List<Home> homeList, CustomCallbacks customCallbacks) {
        this.homeList = homeList;
        this.customCallbacks = customCallbacks;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemHomeBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_home, parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bind(homeList.get(position));
    }

    @Override
    public int getItemCount() {
        return homeList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ItemHomeBinding binding;

        public MyViewHolder(ItemHomeBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // Listening on the root view makes the whole row the click target.
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(Home home) {
            // data binding variable id for the item
            binding.setVariable(14, home);
            // getImage supplies a drawable resource id, which is set directly on the image view
            // rather than through the binding variable.
            binding.homeImage.setImageResource(home.getImage());
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // The position comes from getAdapterPosition, so it can be RecyclerView.NO_POSITION
            // (-1) if the row was removed before the tap was handled.
            customCallbacks.onCustomClick(getAdapterPosition());
        }
    }
}
