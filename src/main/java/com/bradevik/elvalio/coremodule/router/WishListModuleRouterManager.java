/*
 * Route path constants for the wish list module. Each is a distinct string that begins with
 * "/wishlist/", and each is copied into its callers at compile time.
 */
package com.bradevik.elvalio.coremodule.router;

public class WishListModuleRouterManager {

    public static final String MAIN_WISH_LIST = "/wishlist/main_wish_list";

    public static final String WISH_LIST_FRAGMENT = "/wishlist/wish_list_fragment";

    public static final String COLLECT_LIST = "/wishlist/collect_list";

    public static final String REPORT = "/wishlist/report";

    /**
     * BOOK_HOUSE, BOOK_SUCCESS and BOOK_DETAIL share the "/wishlist/book_" prefix and differ only
     * in the last word.
     */
    public static final String BOOK_HOUSE = "/wishlist/book_house";

    public static final String YUYUE_ORDER = "/wishlist/yuyue_order";

    public static final String BOOK_SUCCESS = "/wishlist/book_success";

    public static final String BOOK_DETAIL = "/wishlist/book_detail";
}
