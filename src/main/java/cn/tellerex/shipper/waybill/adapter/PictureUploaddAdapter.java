/*
 * Shows picked media entries in a list through BaseRecyclerAdapter by supplying its getViewHolder
 * and bindData hooks. Taps are forwarded to an OperateClickListener together with the tapped
 * position. An entry whose media type is -2 shows its camera icon and hides its delete icon, and
 * every other entry shows the reverse. Every cell loads its image through the Album library's
 * configured loader.
 */
package cn.tellerex.shipper.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.tellerex.shipper.R;
import cn.tellerex.shipper.base.BaseRecyclerAdapter;
import cn.tellerex.shipper.base.BaseViewHolder;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;

import java.util.List;

public class PictureUploaddAdapter extends BaseRecyclerAdapter<AlbumFile, PictureUploaddAdapter.ImageDataHolder> {
    OperateClickListener operateListener;

    public PictureUploaddAdapter(Context context, List<AlbumFile> list,OperateClickListener operateListener) {
        super(context, list);
        this.operateListener=operateListener;
    }

    @Override
    protected ImageDataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_picture_upload, viewGroup, false);
        return new ImageDataHolder(view);
    }

    @Override
    protected void bindData(ImageDataHolder h, AlbumFile b, final int position) {
        // INVISIBLE rather than GONE keeps each icon's space, so the cell layout does not shift
        // between the two states.
        if (b.getMediaType() == -2) {
            h.ivCamera.setVisibility(View.VISIBLE);
            h.ivDelete.setVisibility(View.INVISIBLE);
        } else {
            h.ivCamera.setVisibility(View.INVISIBLE);
            h.ivDelete.setVisibility(View.VISIBLE);
        }

        h.loadImage(b);
        // Each listener captures the position passed to this bind call and reports that value, not
        // a freshly queried one.
        h.ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operateListener.operateDetail(position);
            }
        });

        h.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operateListener.opetateDelete(position);
            }
        });

        // The image tap is wired for every entry, including those of media type -2.
        h.ivGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operateListener.opetateBig(position);
            }
        });
    }

    class ImageDataHolder extends BaseViewHolder {

        @BindView(R.id.iv_good)
        ImageView ivGood;
        @BindView(R.id.iv_camera)
        ImageView ivCamera;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ImageDataHolder(View itemView) {
            super(itemView);
        }

        public void loadImage(AlbumFile albumFile) {
            // Loading is handed to whichever loader the Album library's global config holds.
            Album.getAlbumConfig().getAlbumLoader().load(ivGood, albumFile);
        }
    }
    /**
     * The owner receives the adapter position for the camera, delete and image taps respectively.
     */
    public interface OperateClickListener{
        void operateDetail(int position);
        void opetateDelete(int position);
        void opetateBig(int position);
    }
}
