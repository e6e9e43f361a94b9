package es.sw.caminotool.app.user.pending;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.domain.usecase.Callback;

import java.util.List;

/**
 * Drives paging for the pending-operations screen. mPage holds the next page number: each search
 * uses it and then advances it. refresh resets it to 1 and searches again for the last user id.
 * The use case callback routes an empty first page to onEmptyList, every other page to setItems,
 * and errors to logError and onError. cancel forwards to the use case and is called from
 * onDestroy.
 */
class PendingOperationsPresenter implements Presenter {

    private static final String TAG = PendingOperationsPresenter.class.getSimpleName();

    private PendingOperationsActivity mActivity;
    private PendingOperationsUseCase mPendingOperationsUseCase;

    private int mPage = 1;
    private int mUserId;

    PendingOperationsPresenter(PendingOperationsActivity activity, PendingOperationsUseCase pendingOperationsUseCase) {
        this.mActivity = activity;
        this.mPendingOperationsUseCase = pendingOperationsUseCase;
    }

    void search(int userId) {
        mUserId = userId;
        // Post-increment: with mPage at 3, this request asks for page 3 and leaves mPage at 4.
        final int currentPage = mPage++;
        PendingOperationsParams params = new PendingOperationsParams(mUserId, new Pagination(currentPage));

        mPendingOperationsUseCase.search(params, new Callback<Paginated<List<Operation>>>() {
            @Override
            public void success(Paginated<List<Operation>> response) {
                // Only an empty first page counts as an empty list; an empty later page still goes
                // to setItems with its last-page flag.
                if (response.isFirstPage() && response.getItems().isEmpty()) {
                    mActivity.onEmptyList();
                } else {
                    mActivity.setItems(response.getItems(), response.isLastPage(), response.getNumItemPerPage());
                }
            }

            @Override
            public void error(String errorCode, String errorMessage) {
                // Rolls back only if no other search has advanced the counter since. If page 3
                // fails while mPage is 4, it returns to 3 so the next load retries that page. If
                // it has already reached 5, it is left alone.
                if (mPage == currentPage + 1) {
                    mPage = currentPage;
                }
                mActivity.logError(TAG, errorCode, errorMessage);
                mActivity.onError();
            }
        });
    }

    void refresh() {
        // Reuses the user id from the previous search, so refresh relies on search having run
        // first; otherwise it searches with 0.
        mPage = 1;
        search(mUserId);
    }

    @Override
    public void cancel () {
        mPendingOperationsUseCase.cancel();
    }
}
