/*
 * Holds one page of results together with its paging counters; pages are numbered from 1, as
 * isFirstPage shows.
 */
package es.sw.caminotool.app.base;

public class Paginated<Items> {

  private Items items;
  private int totalItems;
  private int currentPage;
  private int totalPages;
  private int numItemPerPage;

  public Paginated(Items items, int totalItems, int currentPage, int totalPages, int numItemPerPage) {
    this.items = items;
    this.totalItems = totalItems;
    this.currentPage = currentPage;
    this.totalPages = totalPages;
    this.numItemPerPage = numItemPerPage;
  }

  public Items getItems() {
    return items;
  }

  public int getTotalItems() {
    return totalItems;
  }

  public int getCurrentPage() {
    return currentPage;
  }

  public int getTotalPages() {
    return totalPages;
  }

  public boolean isFirstPage() {
    return currentPage == 1;
  }

  public boolean isLastPage() {
    // A result with zero pages also counts as last, so callers stop asking for more; e.g. page 3
    // of 3 is last, page 2 of 3 is not.
    return totalPages == 0 || currentPage == totalPages;
  }

  public boolean hasMoreThanOnePage() {
    return totalPages > 1;
  }

  public int getNumItemPerPage() {
    return numItemPerPage;
  }
}
