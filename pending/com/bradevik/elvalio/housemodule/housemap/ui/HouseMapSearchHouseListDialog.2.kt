package com.bradevik.elvalio.housemodule.housemap.ui
