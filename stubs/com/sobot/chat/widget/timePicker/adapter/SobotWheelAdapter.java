/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry here serves; the
 * chat itself is a vendor cloud service.
 * The items of a wheel view.
 */
package com.sobot.chat.widget.timePicker.adapter;

public interface SobotWheelAdapter {

    int getItemsCount();

    /**
     * The item at the index; its text is what the wheel shows.
     */
    Object getItem(int index);

    int indexOf(Object item);
}
