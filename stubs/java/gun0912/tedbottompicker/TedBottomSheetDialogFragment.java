/*
 * Stand-in for gun0912.tedbottompicker.TedBottomSheetDialogFragment (the TedBottomPicker image
 * picker, not served here): a bottom sheet with a grid of the device's images, read from
 * MediaStore; tapping one hands its file Uri to the listener and closes the sheet.
 */
package gun0912.tedbottompicker;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TedBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public interface OnImageSelectedListener {
        void onImageSelected(Uri uri);
    }

    public BaseBuilder<?> builder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The grid shows only device images; the real picker by default puts camera and gallery
        // tiles first.
        GridView grid = new GridView(requireContext());
        grid.setNumColumns(3);
        final List<Uri> images = queryImages();
        grid.setAdapter(new ArrayAdapter<Uri>(requireContext(), 0, images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                view.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(view).load(getItem(position)).into(view);
                return view;
            }
        });
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (builder != null && builder.onImageSelectedListener != null) {
                    builder.onImageSelectedListener.onImageSelected(images.get(position));
                }
                dismissAllowingStateLoss();
            }
        });
        return grid;
    }

    /** The images on the device, newest first, as file Uris like the library's gallery tiles. */
    private List<Uri> queryImages() {
        List<Uri> images = new ArrayList<>();
        Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) images.add(Uri.fromFile(new File(path)));
            }
            cursor.close();
        }
        return images;
    }

    public static class BaseBuilder<T extends BaseBuilder> {
        public FragmentActivity fragmentActivity;
        protected OnImageSelectedListener onImageSelectedListener;

        public BaseBuilder(FragmentActivity fragmentActivity) {
            this.fragmentActivity = fragmentActivity;
        }

        public TedBottomSheetDialogFragment create() {
            TedBottomSheetDialogFragment fragment = new TedBottomPicker();
            fragment.builder = this;
            return fragment;
        }
    }
}
