/*
 * Shows customer feedback entries in a RecyclerView. Each new row gets a FeedbackViewHolder whose
 * child views ButterKnife binds once. Each bind fills the comment, the formatted creation date and
 * the rating from the entry at that position. The list passed to the constructor is kept as given,
 * and a null list yields zero rows.
 */
package com.obvaria.driver.history;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;

import fundoo.CustomerFeedback;
import fundoo.DateFormatter;

import java.util.List;
import butterknife.ButterKnife;

public final class CustomerFeedbackAdapter extends RecyclerView.Adapter {

  private List<CustomerFeedback> feedbacks;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    // The cast holds because onCreateViewHolder only ever creates FeedbackViewHolder instances.
    FeedbackViewHolder holder = (FeedbackViewHolder) viewHolder;
    CustomerFeedback feedback = feedbacks.get(position);
    holder.textFeedback.setText(feedback.comment);
    holder.textDate.setText(DateFormatter.format(feedback.createdAt, "dd MMMM yyyy"));
    holder.ratingbarFeedback.setRating(feedback.rating);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
    // still supplies its layout params.
    View itemView = LayoutInflater.from(context).inflate(2130968724, parent, false);
    return new FeedbackViewHolder(itemView);
  }

  public CustomerFeedbackAdapter(List<CustomerFeedback> feedbacks) {
    this.feedbacks = feedbacks;
  }

  @Override
  public int getItemCount() {
    return feedbacks != null ? feedbacks.size() : 0;
  }

  public class FeedbackViewHolder extends RecyclerView.ViewHolder {
    @BindView TextView textDate;
    @BindView TextView textFeedback;
    @BindView RatingBar ratingbarFeedback;

    public FeedbackViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
