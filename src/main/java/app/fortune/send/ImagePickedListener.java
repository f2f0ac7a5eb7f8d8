/*
 * Stores the image chosen in the bottom picker in the send screen's photo list, then refreshes the
 * cup adapter.
 */
package app.fortune.send;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

import gun0912.tedbottompicker.TedBottomSheetDialogFragment;

import java.io.File;

import kotlin.collections.CollectionsKt;

public final class ImagePickedListener implements TedBottomSheetDialogFragment.OnImageSelectedListener {

    public final FragmentFortuneSend fragment;

    @Override
    public final void onImageSelected(Uri uri) {
        // A null Uri, or one without a path, is ignored.
        if (uri != null) {
            String path = uri.getPath();
            if (path != null) {
                // the picked file takes the first free of the three slots; a full set starts over
                int size = CollectionsKt.filterNotNull(this.fragment.getViewModel().getPhotos()).size();
                // Three or more photos reset the list. Example: [a, b, c] gives size 3, the list
                // becomes [null, null, null], and the new file lands at index 0.
                if (size > 2) {
                    this.fragment.getViewModel().getPhotos().clear();
                    this.fragment.getViewModel().getPhotos().addAll(CollectionsKt.arrayListOf(new File[]{null, null, null}));
                    size = 0;
                }

                // Removing and then adding at the same index replaces that slot and keeps the list
                // length. For [a, null, null], size is 1, so index 1 is replaced.
                this.fragment.getViewModel().getPhotos().remove(size);
                this.fragment.getViewModel().getPhotos().add(size, new File(path));
                RecyclerView.Adapter cupAdapter = this.fragment.getCupAdapter();
                if (cupAdapter != null) {
                    cupAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    public ImagePickedListener(FragmentFortuneSend fragment) {
        this.fragment = fragment;
    }
}
