/*
 * Holds a list of popup entries, each with an id and a message string.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.util.List;

public class PopupOrderConfirmBean {

    private List<PopupBean> order_list;


    public List<PopupBean> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<PopupBean> order_list) {
        this.order_list = order_list;
    }

    /**
     * An inner class rather than a static nested one, so each PopupBean refers to an enclosing
     * PopupOrderConfirmBean and can only be created through one.
     */
    public class PopupBean {
        private String id;
        private String popup_msg;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPopup_msg() {
            return popup_msg;
        }

        public void setPopup_msg(String popup_msg) {
            this.popup_msg = popup_msg;
        }
    }
}
