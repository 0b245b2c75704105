package com.bradevik.elvalio.coremodule.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 极光自定义的推送服务
 */
public class JPushService extends JCommonService {
}
