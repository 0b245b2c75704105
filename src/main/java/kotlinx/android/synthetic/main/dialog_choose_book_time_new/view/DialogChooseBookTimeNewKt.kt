/*
 * Nullable View accessors for the same five ids of the new book-time dialog. Each uses
 * View.findViewById under the receiver view, so they suit an inflated dialog root rather than an
 * Activity or Fragment.
 */
package kotlinx.android.synthetic.main.dialog_choose_book_time_new.view

import android.view.View

import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

@Suppress("UNCHECKED_CAST")
public val View.etMsg: BLEditText?
    get() {
        // Null when no descendant has the id; a view of the wrong class throws on the cast.
        return findViewById(R.id.etMsg) as BLEditText?
    }
        
@Suppress("UNCHECKED_CAST")
public val View.iconClose: IconFontView?
    get() {
        return findViewById(R.id.iconClose) as IconFontView?
    }
        
@Suppress("UNCHECKED_CAST")
public val View.tvLookTime: BltTextView?
    get() {
        return findViewById(R.id.tvLookTime) as BltTextView?
    }
        
@Suppress("UNCHECKED_CAST")
public val View.tvMobile: BltTextView?
    get() {
        return findViewById(R.id.tvMobile) as BltTextView?
    }
        
@Suppress("UNCHECKED_CAST")
public val View.tvOrderNow: BLTextView?
    get() {
        return findViewById(R.id.tvOrderNow) as BLTextView?
    }
