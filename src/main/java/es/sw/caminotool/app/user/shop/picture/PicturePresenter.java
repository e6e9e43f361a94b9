/*
 * Bridges the grid activity and the picture use case, tracking which page to fetch next. Each get
 * builds PictureParams for a reserved page and runs the use case. On success, the items go to the
 * activity's setPictures together with the last-page flag and the page size. On error, the page is
 * handed back when possible, and the activity logs the failure and shows it. cancel forwards to
 * the use case.
 */
package es.sw.caminotool.app.user.shop.picture;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.domain.model.Picture;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.utils.Utils;

import java.util.List;

class PicturePresenter implements Presenter {

    private static final String TAG = "PicturePresenter";

    private ShopImagesGridActivity mActivity;
    private PicturesUseCase mUseCase;

    /**
     * Next page to request. It starts at 1 and advances on every get call; a request that fails
     * hands its page back, so the next call asks for it again.
     */
    private int mPage = 1;

    PicturePresenter(ShopImagesGridActivity activity, PicturesUseCase picturesUseCase) {
        mActivity = activity;
        mUseCase = picturesUseCase;
    }

    void get(int shopId) {
        get(shopId, null, null);
    }

    void get(int shopId, final String videoThumbUrl, final String videoUrl) {

        // Post-increment: this call uses the current page and reserves the next. For example, with
        // mPage 3 this request asks for page 3 and mPage becomes 4 before any reply arrives.
        final int currentPage = mPage++;
        PictureParams posParams = new PictureParams(shopId, new Pagination(currentPage));

        mUseCase.get(posParams, new Callback<Paginated<List<Picture>>>() {
            @Override
            public void success(Paginated<List<Picture>> response) {
                List<Picture> items = response.getItems();
                // The video entry is added only on the first page, and only when Utils.areNotEmpty
                // accepts both URLs. It is built with id 0 from the thumb URL twice and the video
                // URL, and goes in at index 0.
                if (Utils.areNotEmpty(videoThumbUrl, videoUrl) && response.isFirstPage())
                    items.add(0, new Picture(0, videoThumbUrl, videoThumbUrl, videoUrl));
                mActivity.setPictures(items, response.isLastPage(), response.getNumItemPerPage());
            }

            @Override
            public void error(String code, String message) {
                // The page is handed back only if no later get ran in between. For example,
                // requesting page 2 leaves mPage at 3, so a failure sets it back to 2. If page 3
                // was also requested, mPage is 4 and stays.
                if (mPage == currentPage + 1) {
                    mPage = currentPage;
                }
                mActivity.logError(TAG, code, message);
                mActivity.onError();
            }
        });

    }

    @Override
    public void cancel() {
        mUseCase.cancel();
    }
}
