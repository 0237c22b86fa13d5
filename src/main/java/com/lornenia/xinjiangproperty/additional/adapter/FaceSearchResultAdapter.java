/*
 * Shows face comparison results as rows with the user's name and a head image that Glide loads
 * from a file named after that user. The holder's image and text views are assigned in
 * onCreateViewHolder, since the holder's constructor leaves them unset. The adapter keeps the list
 * it was given, so changes to that list show only after the caller notifies the adapter.
 */
package com.lornenia.xinjiangproperty.additional.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.bean.CompareResult;
import com.lornenia.xinjiangproperty.additional.utils.FaceServer;

import java.io.File;
import java.util.List;

public class FaceSearchResultAdapter extends RecyclerView.Adapter<FaceSearchResultAdapter.CompareResultHolder> {
    private LayoutInflater inflater;
    private List<CompareResult> compareResultList;

    public FaceSearchResultAdapter(List<CompareResult> compareResultList, Context context) {
        inflater = LayoutInflater.from(context);
        this.compareResultList = compareResultList;
    }


    @NonNull
    @Override
    public CompareResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Views are looked up once per created holder and kept on it, so binding does no lookups.
        View view = inflater.inflate(R.layout.recycler_item_search_result, parent, false);
        CompareResultHolder holder = new CompareResultHolder(view);
        holder.textView = view.findViewById(R.id.tv_item_name);
        holder.imageView = view.findViewById(R.id.iv_item_head_img);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CompareResultHolder holder, int position) {
        // With a null list getItemCount is 0, so this only guards a direct call.
        if (compareResultList == null) {
            return;
        }
        // Path is ROOT_PATH, SAVE_IMG_DIR and userName plus ".jpg"; for a user "alice" the last
        // part is alice.jpg.
        File file = new File(FaceServer.ROOT_PATH + File.separator + FaceServer.SAVE_IMG_DIR + File.separator + compareResultList.get(position).getUserName() + ".jpg");
        // Glide.with(view) ties the load to that view, and into replaces any earlier request on a
        // reused holder.
        Glide.with(holder.imageView).load(file).into(holder.imageView);
        holder.textView.setText(compareResultList.get(position).getUserName());
    }

    @Override
    public int getItemCount() {
        return compareResultList == null ? 0 : compareResultList.size();
    }

    /**
     * Both fields stay null until onCreateViewHolder sets them.
     */
    class CompareResultHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        CompareResultHolder(View itemView) {
            super(itemView);
        }
    }
}
