package es.sw.caminotool.data.model;

/**
 * The page to request. Pages start at 1.
 */
public class Pagination {

    private int page;

    public Pagination(int page) {
        this.page = page;
    }

    public int getPage() {
        return page;
    }
}
