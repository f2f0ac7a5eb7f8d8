/*
 * Base for data-bound fragments that also serve as a coroutine scope. onCreateView inflates the
 * subclass layout, ties the binding to the view lifecycle owner and returns its root;
 * onActivityCreated then runs setupData before setupViews, the reverse of the activity base.
 * Coroutines run on the IO dispatcher under a Job that onDestroy cancels, and bindClickListener
 * routes clicks on a View to onViewClick together with the view's id.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.lorlerex.view.progressManager.ProgressView;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment implements CoroutineScope {
    public DB binding;
    public ProgressView progressView;
    /**
     * Parent job of every coroutine launched in this scope; it is cancelled once, in onDestroy.
     */
    public Job job;
    /**
     * The scope context is built from job, so cancelling job in onDestroy ends the work started
     * under getCoroutineContext().
     */
    public final CoroutineContext scopeContext = (job = JobKt.Job(null)).plus(Dispatchers.getIO());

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
    public CoroutineContext getCoroutineContext() {
        return this.scopeContext;
    }

    /**
     * Arguments that are not a View are silently ignored, so passing a binding or an id registers
     * nothing.
     */
    public final <T> void bindClickListener(final T target) {
        if (target instanceof View) {
            ((View) target).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Uses the captured target rather than the listener's view argument; because
                    // the listener is set on target, both are the same view.
                    BaseFragment.this.onViewClick(((View) target).getId(), (View) target);
                }
            });
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        setupData();
        setupViews();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(dataBinding, "DataBindingUtil.inflate(…urceId, container, false)");
        this.binding = (DB) dataBinding;
        // getViewLifecycleOwner throws IllegalStateException when the view lifecycle owner does
        // not exist yet.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        dataBinding.setLifecycleOwner(viewLifecycleOwner);
        DB db = this.binding;
        if (db != null) {
            return db.getRoot();
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelled after super.onDestroy; coroutines still running at that point receive a
        // cancellation.
        this.job.cancel(null);
    }

    public void onViewClick(int viewId, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
