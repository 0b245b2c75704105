/*
 * Adapts an RxJava Observer so that subclasses only implement onSuccess and onFailure. The
 * response code is passed as a string and the payload is cast to D. A stream error becomes a
 * failure with a fixed code, the exception message and a null result.
 */
package com.bradevik.elvalio.minemodule.evaluate.view;

import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase;

import rx.Observer;

public abstract class RespObserver<T,D> implements Observer<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        onFailure("-10010",e.getMessage(),null);
    }

    @Override
    public void onNext(T t) {
        // Values that are not an HttpResultBase produce no callback at all.
        if(t instanceof HttpResultBase){
            HttpResultBase h = ((HttpResultBase) t);
            if(h != null){
                D result = (D) h.getResult();
                int code = h.getCode();
                String msg = h.getMsg();
                // Only code 0 counts as success, so 0 calls onSuccess("0", msg, result). Any other
                // code, such as 5, calls onFailure("5", msg, result).
                if(code == 0){
                    onSuccess(code+"",msg,result);
                }else{
                    onFailure(code+"",msg,result);
                }
            }else{
                onFailure("-10011","response=null",null);
            }
        }
    }

    public abstract void onFailure(String code,String message,D result);

    public abstract void onSuccess(String code,String message,D result);
}
