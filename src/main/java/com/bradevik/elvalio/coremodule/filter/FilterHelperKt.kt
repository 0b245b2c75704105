package com.bradevik.elvalio.coremodule.filter
