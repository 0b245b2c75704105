/*
 * Declares a single initData callback taking a FilterAllData and a FilterGroupItem list, both
 * marked @NotNull, so implementations may assume neither is null.
 */
package com.bradevik.elvalio.coremodule.filter.initalizer;

import com.bradevik.elvalio.coremodule.filter.FilterAllData;
import com.bradevik.elvalio.coremodule.filter.FilterGroupItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FilterDataInitalizer {
    void initData(@NotNull final FilterAllData filterAllData,@NotNull final List<FilterGroupItem> filterGroupItems);
}
