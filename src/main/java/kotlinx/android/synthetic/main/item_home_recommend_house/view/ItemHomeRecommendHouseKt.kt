/*
 * Reaches the same three ids from any View through findViewById over that view and its
 * descendants. Each access searches anew, and a missing id fails the non-null cast.
 */
package kotlinx.android.synthetic.main.item_home_recommend_house.view

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.coremodule.R

inline val View.clRecommendRoot: ConstraintLayout
	get() {
		return this.findViewById(R.id.clRecommendRoot) as ConstraintLayout;
	}

inline val View.rvContent: RecyclerView
	get() {
		return this.findViewById(R.id.rvContent) as RecyclerView;
	}

inline val View.rvRecommendType: RecyclerView
	get() {
		return this.findViewById(R.id.rvRecommendType) as RecyclerView;
	}
