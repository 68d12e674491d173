/*
 * Feeds a three-column grid of square photo cells, with a camera tile at position 0 followed by
 * one cell per file in the list. Exactly one photo is marked selected, tracked by mLastPosition
 * and mBooleanArray, and starts at the first photo. Tapping another photo moves the highlight and
 * posts that File on the EventBus. Tapping the camera tile starts the system camera writing to a
 * new file in the app directory and posts a CapturePath holding that file's path.
 */
package com.seltadex.ui.activity.sendbbs;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.seltadex.R;
import com.seltadex.application.App;
import com.seltadex.utils.StorageUtils;
import com.seltadex.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

/**
 * 照片适配器
 */
public class PhotoAdapter extends BaseAdapter {

    /**
     * Held by reference, not copied; getData returns this same list.
     */
    private List<File> mPhotoItems;
    private int mItemWidth = 0;
    private int mPadding = 0;
    /**
     * Index into mPhotoItems of the selected photo, not an adapter position; starts at 0, the
     * first photo.
     */
    private int mLastPosition = 0;
    private Activity mActivity;
    /**
     * Selection flag per photo index, meant to be true only at mLastPosition; stays null when the
     * list passed in was null.
     */
    private SparseBooleanArray mBooleanArray;

    public PhotoAdapter(Activity activity, List<File> items) {
        mActivity = activity;
        mPhotoItems = items;
        mPadding = activity.getResources().getDimensionPixelSize(R.dimen.photo_spacing);
        // Three square columns with two gaps: on a 1080-pixel-wide screen with 12-pixel spacing,
        // (1080 - 24) / 3 = 352 pixels per cell.
        mItemWidth = (Resources.getSystem().getDisplayMetrics().widthPixels - mPadding * 2) / 3;
        if (items != null) {
            mBooleanArray = new SparseBooleanArray(items.size());
            for (int i = 0; i < mBooleanArray.size(); i++) {
                mBooleanArray.put(i, false);
            }
            mBooleanArray.put(0, true);
        }
    }

    @Override
    public int getCount() {
        // One extra cell for the camera tile, so three photos give a count of 4, and an empty or
        // null list gives 1.
        return mPhotoItems == null || mPhotoItems.isEmpty() ? 1 : mPhotoItems.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return mPhotoItems == null || mPhotoItems.isEmpty() ? null : mPhotoItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_photo, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Inflating with the parent but attachToRoot false yields params of the parent's type,
        // which the cast to AbsListView.LayoutParams relies on; each cell is forced square.
        AbsListView.LayoutParams lp = (AbsListView.LayoutParams) convertView.getLayoutParams();
        lp.width = mItemWidth;
        lp.height = mItemWidth;
        convertView.setLayoutParams(lp);

        if (position == 0) {
            // 显示拍摄按钮
            Picasso.with(mActivity)
                    .load(R.mipmap.image_take_pic)
                    .config(Bitmap.Config.RGB_565)
                    .resize(mItemWidth, mItemWidth)
                    .centerCrop()
                    .tag(App.PICASSO_TAG)
                    .into(holder.mImageView);

            // Click listeners are set again on every bind because a recycled view may now sit at a
            // different position.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean mounted = StorageUtils.isExternalStorageMounted();
                    if (mounted){
                        try{
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            String path=StorageUtils.getAppDirectory();
                            File folderStorageDir = new File(path);
                            if(!folderStorageDir.exists()){
                                folderStorageDir.mkdirs();
                            }
                            // The millisecond timestamp prefix keeps successive capture file names
                            // distinct.
                            File file=new File(folderStorageDir,System.currentTimeMillis()+"wzkx.jpg");
                            intent.putExtra("orientation", 0);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT,Uri.fromFile(file));
                            mActivity.startActivityForResult(intent, 1);
                            // Posted right after launching the camera, before any photo exists, so
                            // a receiver knows where the result will be written; request code 1
                            // identifies the result in onActivityResult.
                            EventBus.getDefault().post(new CapturePath(file.getPath()));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }else{
                        ToastUtils.showShort(mActivity, "存储卡不可用");
                    }
                }
            });
        } else {
            // Positions are shifted by one for the camera tile, so position 1 shows photo index 0.
            final int index = position - 1;
            final File photoItem = mPhotoItems.get(index);
            if (mBooleanArray.get(index)) {
                convertView.setBackgroundColor(mActivity.getResources().getColor(R.color.color_primary_red));
            } else {
                convertView.setBackgroundColor(mActivity.getResources().getColor(R.color.activity_background));
            }
            holder.mImageView.getLayoutParams();

            Picasso.with(mActivity)
                    .load(photoItem)
                    .config(Bitmap.Config.RGB_565)
                    .resize(mItemWidth, mItemWidth)
                    .centerCrop()
                    .tag(App.PICASSO_TAG)
                    .into(holder.mImageView);
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the photo already selected does nothing; otherwise the flag moves,
                    // the chosen File is posted and the grid redraws to update the highlight.
                    if (mLastPosition != index) {
                        mBooleanArray.put(mLastPosition, false);
                        mBooleanArray.put(index, true);
                        mLastPosition = index;
                        EventBus.getDefault().post(photoItem);
                        notifyDataSetChanged();
                    }
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView mImageView;

        ViewHolder(View itemView) {
            mImageView = itemView.findViewById(R.id.image);
        }
    }

    public static class CapturePath{
        public String path;
        public CapturePath(String path){
            this.path=path;
        }
    }

    public int getLastPosition(){
        return mLastPosition;
    }

    /**
     * Selects the first photo again, and returns the new value, 0.
     */
    public int resetLastPosition(){
        if (mPhotoItems != null) {
            mBooleanArray = new SparseBooleanArray(mPhotoItems.size());
            for (int i = 0; i < mBooleanArray.size(); i++) {
                mBooleanArray.put(i, false);
            }
            mBooleanArray.put(0, true);
        }
        return mLastPosition=0;
    }

    public List<File>getData(){
        return mPhotoItems;
    }
}
