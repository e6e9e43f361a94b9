/*
 * Callback fired when a paginated list should fetch its next page.
 */
package es.sw.caminotool.app.base;

public interface OnLoadMorePaginatedItemsListener {
  void onLoadMoreListener();
}
