/*
 * Gives any View typed properties for the views of one layout, so code holding the inflated root
 * can read root.tv_info_card instead of calling findViewById itself. Each property has no backing
 * field: its inline getter runs findViewById on the receiver at every read, so nothing is cached
 * between reads.
 */
package kotlinx.android.synthetic.main.layout_house_detail_organ_record.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.housemodule.R

/**
 * findViewById searches the receiver and its descendants, so read this from the inflated layout
 * root or an ancestor of it; a view outside that tree finds nothing.
 */
public val View.rl_record_info: ConstraintLayout
    inline get() = findViewById(R.id.rl_record_info)

/**
 * The declared type fixes the generic findViewById result as Barrier, so the view carrying this id
 * in the layout has to be a Barrier.
 */
public val View.barrier_three_elements: Barrier
    inline get() = findViewById(R.id.barrier_three_elements)

public val View.tv_business_license: TextView
    inline get() = findViewById(R.id.tv_business_license)

public val View.tv_info_card: TextView
    inline get() = findViewById(R.id.tv_info_card)

public val View.tv_company_service_phone: TextView
    inline get() = findViewById(R.id.tv_company_service_phone)

public val View.tv_company_service_phone_title: TextView
    inline get() = findViewById(R.id.tv_company_service_phone_title)

public val View.tv_customer_service_phone: TextView
    inline get() = findViewById(R.id.tv_customer_service_phone)

public val View.tv_customer_service_phone_title: TextView
    inline get() = findViewById(R.id.tv_customer_service_phone_title)

public val View.tv_house_publish_resurce: TextView
    inline get() = findViewById(R.id.tv_house_publish_resurce)

public val View.tv_house_publish_resurce_title: TextView
    inline get() = findViewById(R.id.tv_house_publish_resurce_title)

public val View.tv_house_record_number: TextView
    inline get() = findViewById(R.id.tv_house_record_number)

public val View.tv_house_record_number_title: TextView
    inline get() = findViewById(R.id.tv_house_record_number_title)

public val View.tv_contract_example: TextView
    inline get() = findViewById(R.id.tv_contract_example)

public val View.tv_service_example: TextView
    inline get() = findViewById(R.id.tv_service_example)

public val View.tv_economic_record: TextView
    inline get() = findViewById(R.id.tv_economic_record)

public val View.tv_punish_record: TextView
    inline get() = findViewById(R.id.tv_punish_record)
