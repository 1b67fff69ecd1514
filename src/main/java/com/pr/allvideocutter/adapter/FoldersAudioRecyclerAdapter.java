/*
 * Shows each file name under the app's external-storage folder as a row with a thumbnail, and
 * turns taps on the share, delete and name views into a share chooser, a file delete, or playback
 * in a video player. Each holder forwards its clicks with the current adapter position to a
 * ClickListener that onBindViewHolder sets. That listener builds the file path by joining
 * FILE_PATH with the name at that position. The name list is the caller's own list, so deletions
 * here remove entries from it too.
 */
package com.pr.allvideocutter.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pr.allvideocutter.R;
import com.pr.allvideocutter.util.CommonMethods;

import java.io.File;
import java.util.ArrayList;

public class FoldersAudioRecyclerAdapter extends RecyclerView.Adapter<FoldersAudioRecyclerAdapter.FoldersAudioViewHolder> {

    /**
     * Holds the caller's list itself, not a copy, so removeItem shrinks the list the activity
     * built.
     */
    private ArrayList<String> VideoValues = new ArrayList<>();
    String MIME_TYPE="video/mp4";
    /**
     * Every path here is this prefix plus a bare name from the list, e.g. the prefix followed by
     * clip.mp4.
     */
    String FILE_PATH =Environment.getExternalStorageDirectory().getAbsolutePath() +"/All Video Cutter/";
    private static Context context;


    public FoldersAudioRecyclerAdapter(ArrayList<String> VideoName) {
        this.VideoValues = VideoName;

    }

    @Override
    public FoldersAudioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_video, parent, false);


        return new FoldersAudioViewHolder(view);
    }


    @Override
    public void onBindViewHolder(FoldersAudioViewHolder foldersAudioViewHolder, final int position) {

        // Decoded on every bind of a visible row. A null result shows the placeholder, so a
        // recycled row keeps no other video's thumbnail.
        Bitmap bmThumbnail= ThumbnailUtils.createVideoThumbnail(FILE_PATH + VideoValues.get(position), MediaStore.Video.Thumbnails.MINI_KIND);

        if(bmThumbnail!=null)
        {
            foldersAudioViewHolder.video_thumbnail.setImageBitmap(bmThumbnail);
        }
        else
        {
            foldersAudioViewHolder.video_thumbnail.setImageResource(R.drawable.thumbnail);
        }


        foldersAudioViewHolder.videonameLBL.setText(VideoValues.get(position));


        // A fresh listener is set on every bind, replacing the holder's old one; it uses the
        // position the holder passes at click time, not the bound one, so it still points at the
        // right name after earlier rows are deleted.
        foldersAudioViewHolder.setClickListener(new FoldersAudioViewHolder.ClickListener() {
            @Override
            public void onClick(View v, int position, boolean isLongClick) {

                // Branches on the id of the tapped view, since all three row views share the
                // holder as their click handler.
                if (v.getId() == R.id.share_button) {

                    if (!isLongClick) {

                        final String videoFilePath = FILE_PATH + VideoValues.get(position);

                        Uri videoUri;

                        // From Android N a file URI handed to another app throws
                        // FileUriExposedException, so a FileProvider content URI under this
                        // authority is used there; older versions share the plain file URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                            videoUri = FileProvider.getUriForFile(FoldersAudioViewHolder.context, "com.video.cuttr.in.anp3.stle.pstr.provider", new File(videoFilePath));

                        } else {
                           videoUri = Uri.fromFile(new File(videoFilePath));
                        }

                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("video/*");
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Title");
                        sharingIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                        // The chooser lets the user pick the receiving app; it is started from the
                        // static context the last-created holder stored.
                        FoldersAudioViewHolder.context.startActivity(Intent.createChooser(sharingIntent, "share:"));
                    }

                } else if ((v.getId() == R.id.delete_button)) {

                    if (!isLongClick) {
                        deleteVideo(position, FoldersAudioViewHolder.context);
                    }
                }
                else if ((v.getId() == R.id.video_name)) {

                    if (!isLongClick) {

                        final String videoFilePath = FILE_PATH + VideoValues.get(position);

                        File f= new File(videoFilePath);

                        // setDataAndType below replaces the data set here with the provider's
                        // content URI, as share uses, and the player is granted read access to it.
                        Intent intent= new Intent(Intent.ACTION_VIEW,Uri.parse(videoFilePath));
                        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(FoldersAudioViewHolder.context, "com.video.cuttr.in.anp3.stle.pstr.provider", f) : Uri.fromFile(f),MIME_TYPE);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        FoldersAudioViewHolder.context.startActivity(intent);
                    }
                }
            }
        });


    }

    @Override
    public int getItemCount() {

        return this.VideoValues.size();

    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /////////////////////////////////////// Delete
    public void deleteVideo(int _position, Context context) {

        Log.d("devlog", "deleteVideo " + FILE_PATH + VideoValues.get(_position));

        File videoFile = new File(FILE_PATH + VideoValues.get(_position));

        if (!videoFile.exists()) {
            videoFile.mkdirs();
        }

        // When CommonMethods.deleteFile returns false, only a toast is shown and the row stays.
        if (!CommonMethods.deleteFile(videoFile)) {
            Toast.makeText(context, "Could not delete", Toast.LENGTH_SHORT).show();
            return;
        }

        // Removed only after a successful delete, keeping the rows in step with the folder.
        removeItem(_position);

        Toast.makeText(context, "Deleted Successfully", Toast.LENGTH_SHORT).show();

        // Asks the media scanner to rescan the deleted path so the system media index drops the
        // file; the completion callback does nothing.
        MediaScannerConnection.scanFile(context, new String[]{videoFile.getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
            }
        });
    }

    /**
     * Later positions shift down by one, e.g. deleting row 2 of 5 makes old row 3 the new row 2;
     * notifyItemRemoved updates just that change instead of rebinding every row.
     */
    public void removeItem(int position) {
        VideoValues.remove(position);
        notifyItemRemoved(position);
    }


    public static class FoldersAudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        /**
         * Shared by all holders and overwritten by each one created, so every click action uses
         * the context of the most recently inflated row.
         */
        public static Context context;
        ImageView shareButton;
        ImageView deleteButton;
        TextView videonameLBL;
        ImageView video_thumbnail;

        public ClickListener clickListener;

        FoldersAudioViewHolder(View itemView) {
            super(itemView);

            shareButton = itemView.findViewById(R.id.share_button);
            deleteButton = itemView.findViewById(R.id.delete_button);
            videonameLBL = itemView.findViewById(R.id.video_name);
            video_thumbnail=itemView.findViewById(R.id.video_photo);

            context = itemView.getContext();

            shareButton.setOnClickListener(this);

            deleteButton.setOnClickListener(this);

            // All three views send taps to onClick below, which passes the view on so the listener
            // can tell them apart.
            videonameLBL.setOnClickListener(this);

        }


        public void setClickListener(ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onClick(View v) {
            // A row being removed has no adapter position; its taps are dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            this.clickListener.onClick(v, getAdapterPosition(), false);

        }

        @Override
        public boolean onLongClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return true;
            this.clickListener.onClick(v, getAdapterPosition(), true);
            return true;

        }


        public interface ClickListener {
            public void onClick(View v, int position, boolean isLongClick);
        }

    }


}
