package app.fortune.send;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSend;

import java.io.File;
import java.util.ArrayList;

public final class ImagePickedListener implements g.a.f_2.e_2 {

    public final FragmentFortuneSend fragment;

    @Override
    public final void a(Uri uri) {
        // A null uri or a null path leaves the slots unchanged.
        if (uri != null) {
            String path = uri.getPath();
            if (path != null) {
                // the picked file takes the first free of the three slots; a full set starts over
                int size = ((ArrayList) i.i.e_2.j(this.fragment.getViewModel().images)).size();
                // Example: three filled slots give size 3, so all slots reset to null and the new
                // file goes to slot 0.
                if (size > 2) {
                    this.fragment.getViewModel().images.clear();
                    this.fragment.getViewModel().images.addAll(i.i.e_2.a(new Void[]{null, null, null}));
                    size = 0;
                }

                // Removing and then adding at the same index replaces that slot and keeps the list
                // length unchanged.
                this.fragment.getViewModel().images.remove(size);
                this.fragment.getViewModel().images.add(size, new File(path));
                RecyclerView.e_2 cupAdapter = this.fragment.cupAdapter;
                // Before the adapter exists, only the model changes.
                if (cupAdapter != null) {
                    cupAdapter.k();
                }

            }
        }
    }

    public ImagePickedListener(FragmentFortuneSend fragment) {
        this.fragment = fragment;
    }
}
