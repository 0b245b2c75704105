package com.bradevik.elvalio.lifemodule.bean

/**
 * One score of the signing-service evaluation: the stars given and the item rated ("1" the
 * butler, "2" the house description, "3" the butler's service). A list of them goes to
 * Eval/addEvalOperator as JSON.
 */
data class EvalSignContractScoreEntity(val score: Int, val type: String)
