/*
 * Displays the user's bank cards, with each row showing a bank icon, a background image, the bank
 * name and a shortened card number, plus extra controls driven by two flags. Glide loads the
 * images and falls back to bundled pictures when a URL is empty. isBinder toggles the delete
 * button for every row, and a card that needs completion gets a grey background, a tip and a
 * completion button. Clicks on the delete and completion buttons go to the listener set with
 * setOnItemClick, which may be absent.
 */
package cn.tellerex.shipper.my.purse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.bean.MyCardBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class MyCardsAdapter extends RecyclerView.Adapter<MyCardsAdapter.CardViewHolder> {

    private Context context;
    private List<MyCardBean.ListCard> cards;

    /**
     * Shared by all rows: when false, the delete button is INVISIBLE and still keeps its space in
     * the row.
     */
    private boolean binderVisible = false;

    public void setData(List<MyCardBean.ListCard> cards) {
        // The list is kept by reference and must not be null, since getItemCount reads its size.
        this.cards = cards;
        notifyDataSetChanged();
    }

    public MyCardsAdapter(Context context, List<MyCardBean.ListCard> cards) {
        this.context = context;
        this.cards = cards;
    }

    private onItemClicks itemClickListener;

    public interface onItemClicks {
        void onItemClick(MyCardBean.ListCard cards);

        void onBQClick(MyCardBean.ListCard cards);
    }

    public void setOnItemClick(onItemClicks itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_my_cards_layout, parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {

        final MyCardBean.ListCard card = cards.get(position);

        if (TextUtils.isEmpty(card.getIcon())) {
            Glide.with(context).load(R.mipmap.logo_bank_nomal).into(holder.cardIcon);
        } else {
            Glide.with(context).load(card.getIcon()).into(holder.cardIcon);
        }

        if (TextUtils.isEmpty(card.getBackgroundImageUrl())) {
            Glide.with(context).load(R.mipmap.bg_slices).into(holder.backgroundView);
        } else {
            Glide.with(context).load(card.getBackgroundImageUrl()).into(holder.backgroundView);
        }

        // Visibility is set in both branches so a recycled holder does not keep the state of the
        // card it showed before.
        if (binderVisible) {
            holder.deleteButton.setVisibility(View.VISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.INVISIBLE);
        }
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(card);
                }
            }
        });
        holder.bankName.setText(card.getBankName());
        String cardNumber = card.getBankCardNumber();
        // Numbers longer than four characters show the bank_card prefix and the last four, so
        // 1234567812345678 becomes the prefix followed by 5678; a number of four or fewer
        // characters is shown whole.
        if (cardNumber.length() > 4) {
            holder.cardNumber.setText(context.getResources().getString(R.string.bank_card) + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()));
        } else {
            holder.cardNumber.setText(cardNumber);
        }

        //补全按钮
        if (card.getNeedComplete().equals("1")) {
            // This load comes after the background load above, so for these cards Glide replaces
            // that image with the grey one.
            Glide.with(context).load(R.mipmap.bg_car_hui).into(holder.backgroundView);
            holder.buquanButton.setVisibility(View.VISIBLE);
            holder.tipView.setVisibility(View.VISIBLE);
            holder.buquanButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onBQClick(card);
                    }
                }
            });
        } else {
            // GONE removes the button and the tip from the layout entirely, unlike the INVISIBLE
            // delete button.
            holder.buquanButton.setVisibility(View.GONE);
            holder.tipView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    class CardViewHolder extends RecyclerView.ViewHolder {

        ImageView cardIcon;
        TextView bankName;
        TextView cardNumber;
        TextView tipView;
        Button deleteButton;
        Button buquanButton;
        ImageView backgroundView;

        CardViewHolder(View item) {
            super(item);
            cardIcon = (ImageView) item.findViewById(R.id.iv_card);
            bankName = (TextView) item.findViewById(R.id.tv_card_name);
            tipView = (TextView) item.findViewById(R.id.tv_tip);
            cardNumber = (TextView) item.findViewById(R.id.tv_card_num);
            deleteButton = (Button) item.findViewById(R.id.bt_delete);
            buquanButton = (Button) item.findViewById(R.id.bt_buquan);
            backgroundView = (ImageView) item.findViewById(R.id.rl_view);
        }
    }

    /**
     * Sets the delete button flag and redraws every row so that each button follows it.
     */
    public void isBinder(boolean is) {
        this.binderVisible = is;
        notifyDataSetChanged();
    }

}
