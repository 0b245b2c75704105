// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.IViewProviderListener (vendor SDK, not
// served): the type of the listener handed to message item providers. The app's providers only pass it
// on, and the stand-in's message list hands them none (null).
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
