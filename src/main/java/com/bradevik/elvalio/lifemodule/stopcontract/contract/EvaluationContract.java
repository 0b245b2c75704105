/*
 * Pairs the evaluation screen's view callbacks with the presenter calls that load a checkout
 * evaluation and submit a new one.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.contract;

import com.bradevik.elvalio.lifemodule.bean.EvalResBean;

public interface EvaluationContract {

   interface view{
       void showEvaluation(EvalResBean evalResBean);
       void onSubmitSuccess();
   }

   interface presenter{
       void fetchEvaluation(String houseId, String contaractNo, String isHaokezu);
       void submitEvaluation(String contractNo, String commentType, String content, String isToPayRent, String isRealStay, String stayDate);
   }
}
