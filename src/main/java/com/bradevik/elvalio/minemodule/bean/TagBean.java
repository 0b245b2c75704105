/*
 * Holds the tag list as Gson fills it by field name: categories, each with its tags, each tag with
 * a name and a chosen flag, all read-only here.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.util.List;

/**
 * The personal tags a user can pick (App401/User/getUserTagList), by category.
 */
public class TagBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String category;
        /**
         * This category's tags in JSON order; null when the key is absent.
         */
        private List<TagsBean> tags;

        public String getCategory() {
            return category;
        }

        public List<TagsBean> getTags() {
            return tags;
        }

        public static class TagsBean {
            private String name;
            /** "1" when the user has this tag. */
            private String is_chosen;

            public String getName() {
                return name;
            }

            public String getIs_chosen() {
                return is_chosen;
            }
        }
    }
}
