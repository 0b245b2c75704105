// Stand-in for RongCloud IMKit's IPluginModule (vendor SDK, not served): an entry of the chat input's
// plugin board ("+"): its title, what a tap does, and the result of the screen it started.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

public interface IPluginModule {
    String obtainTitle(Context context);

    void onClick(Fragment currentFragment, RongExtension extension, int requestCode);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
