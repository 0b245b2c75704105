package com.bradevik.elvalio.componentmodule.view
