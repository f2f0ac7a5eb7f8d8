package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.ui.touch.widget.ProgressView;

import c.a.f0;
import c.a.u0;

import e.n.b.m0;

import kotlin.jvm.internal.Intrinsics;
public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment implements c.a.b0 {
    public DB binding;
    public ProgressView viewModel;
    public u0 job;
    /**
     * The scope context is built from job, so cancelling job in a0 ends the work started under
     * s().
     */
    public final i.k.f_2 scopeContext = (job = g.a.b_2.b(null, 1, null)).plus(f0.b);

    public abstract int getLayoutResId();

    public void setupData() {
    }

    public void setupViews() {
    }

    public final DB getBinding() {
        DB db = this.binding;
        if (db != null) {
            return db;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public i.k.f_2 s() {
        return this.scopeContext;
    }

    public final <T> void bindClickListener(final T t) {
        // Arguments that are not Views are silently ignored.
        if (t instanceof View) {
            ((View) t).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BaseFragment.this.onViewClick(((View) t).getId(), (View) t);
                }
            });
        }
    }

    @Override
    public void K(Bundle bundle) {
        this.I = true;
        // Data is set up before views here, the reverse of BaseActivity.
        setupData();
        setupViews();
    }

    @Override
    public View Z(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ViewDataBinding dataBinding = e.l.f_2.c(layoutInflater, getLayoutResId(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.inflate(…urceId, container, false)");
        this.binding = (DB) dataBinding;
        // The lifecycle owner V must exist; without it inflation stops with IllegalStateException.
        m0 viewLifecycleOwner = V;
        if (viewLifecycleOwner != null) {
            dataBinding.z(viewLifecycleOwner);
            DB db = this.binding;
            if (db != null) {
                return db.r;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
    }

    @Override
    public void a0() {
        this.I = true;
        // Cancels the job behind scopeContext, so work started in it does not outlive this
        // fragment.
        g.a.b_2.l(this.job, null, 1, null);
    }

    public void onViewClick(int i, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
