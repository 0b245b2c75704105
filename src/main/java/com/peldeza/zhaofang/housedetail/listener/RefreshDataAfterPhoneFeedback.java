package com.peldeza.zhaofang.housedetail.listener;

/**
 * 电话反馈成功刷新ui
 * 
 */
public class RefreshDataAfterPhoneFeedback {

}
