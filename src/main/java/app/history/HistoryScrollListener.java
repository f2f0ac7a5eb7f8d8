package app.history;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlatia.falciabla.ui.main.fragment.history.FragmentHistory;
import com.norlatia.falciabla.ui.main.fragment.history.FragmentHistoryViewModel;

/**
 * Pages through history while scrolling. dx and dy are ignored, so scrolling up also triggers the
 * check.
 */
public final class HistoryScrollListener extends RecyclerView.OnScrollListener {

  public final FragmentHistory fragment;
  public final LinearLayoutManager layoutManager;

  public HistoryScrollListener(
      FragmentHistory fragment,
      LinearLayoutManager layoutManager
  ) {
    this.fragment = fragment;
    this.layoutManager = layoutManager;
  }

  // Requests the next page once the list is scrolled to within five items of its end.
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    int visibleItemCount = layoutManager.getChildCount();
    int totalItemCount = layoutManager.getItemCount();
    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

    FragmentHistoryViewModel viewModel = fragment.getViewModel();
    // The hasMorePages and isLoading gates stop repeat requests while a page is in flight, because
    // this runs on every scroll callback.
    if (viewModel.getHasMorePages()) {
      if (!viewModel.isLoading) {
        // Example: first 40, visible 10, total 55 gives 40 + 10 + 5 = 55, so the load fires.
        if ((firstVisibleItem + visibleItemCount + 5) >= totalItemCount) {
          viewModel.loadPage();
        }
      }
    }
  }
}
