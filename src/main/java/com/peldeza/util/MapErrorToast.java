/*
 * Turns an AMap service result code into a long Toast. Each known code throws an AMapException
 * carrying its Chinese description. The surrounding catch then shows that exception's message. Any
 * code without a case shows a generic failure text with the raw code appended.
 */
package com.peldeza.util;

import android.content.Context;
import android.widget.Toast;

import com.amap.api.services.core.AMapException;

public class MapErrorToast {
    /**
     * The context is used only to build the Toast. Nothing is returned or rethrown, so callers
     * only see the on-screen message.
     */
    public static void showMapError(Context context, int rCode) {
        try {
            // A throw leaves the switch at once, so no case falls through into the next one. Codes
            // between the listed groups, such as 1805 or 1104, go to default.
            switch (rCode) {
                case 1001:
                    throw new AMapException("用户签名未通过");
                case 1002:
                    throw new AMapException("用户key不正确或过期");
                case 1003:
                    throw new AMapException("请求服务不存在");
                case 1004:
                    throw new AMapException("访问已超出日访问量");
                case 1005:
                    throw new AMapException("用户访问过于频繁");
                case 1006:
                    throw new AMapException("用户IP无效");
                case 1007:
                    throw new AMapException("用户域名无效");
                case 1008:
                    throw new AMapException("用户MD5安全码未通过");
                case 1009:
                    throw new AMapException("请求key与绑定平台不符");
                case 1010:
                    throw new AMapException("IP访问超限");
                case 1011:
                    throw new AMapException("服务不支持https请求");
                case 1012:
                    throw new AMapException("权限不足，服务请求被拒绝");
                case 1013:
                    throw new AMapException("开发者删除了key，key被删除后无法正常使用");
                case 1100:
                    throw new AMapException("请求服务响应错误");
                case 1101:
                    throw new AMapException("引擎返回数据异常");
                case 1102:
                    throw new AMapException("服务端请求链接超时");
                case 1103:
                    throw new AMapException("读取服务结果超时");
                case 1200:
                    throw new AMapException("请求参数非法");
                case 1201:
                    throw new AMapException("缺少必填参数");
                case 1202:
                    throw new AMapException("请求协议非法");
                case 1203:
                    throw new AMapException("其他未知错误");

                case 1800:
                    throw new AMapException("没有对应的错误");
                case 1801:
                    throw new AMapException("协议解析错误 - ProtocolException");
                case 1802:
                    throw new AMapException("socket 连接超时 - SocketTimeoutException");
                case 1803:
                    throw new AMapException("url异常 - MalformedURLException");
                case 1804:
                    throw new AMapException("未知主机 - UnKnowHostException");

                case 1806:
                    throw new AMapException("http或socket连接失败 - ConnectionException");

                case 1900:
                    throw new AMapException("未知错误");
                case 1901:
                    throw new AMapException("无效的参数 - IllegalArgumentException");
                case 1902:
                    throw new AMapException("IO 操作异常 - IOException");
                case 1903:
                    throw new AMapException("空指针异常 - NullPointException");
                case 2000:
                    throw new AMapException("tableID格式不正确不存在");
                case 2001:
                    throw new AMapException("ID不存在");
                case 2002:
                    throw new AMapException("服务器维护中");
                case 2003:
                    throw new AMapException("key对应的tableID不存在");
                case 2100:
                    throw  new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
                case 2101:
                    throw  new AMapException("App key未开通“附近”功能,请注册附近KEY");
                case 2200:
                    throw  new AMapException("已开启自动上传");
                case 2201:
                    throw  new AMapException("USERID非法");
                case 2202:
                    throw  new AMapException("NearbyInfo对象为空");
                case 2203:
                    throw  new AMapException("两次单次上传的间隔低于7秒");
                case 2204:
                    throw  new AMapException("Point为空，或与前次上传的相同");
                case 3000:
                    throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                case 3001:
                    throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
                case 3002:
                    throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
                case 3003:
                    throw new AMapException("起点终点距离过长");
                case 4000:
                    throw new AMapException("短串分享认证失败");
                case 4001:
                    throw new AMapException("短串请求失败");

                default:
                    // For example, rCode 1805 has no case and shows "查询失败：1805".
                    Toast.makeText(context, "查询失败：" + rCode, Toast.LENGTH_LONG).show();
                    break;
            }
        } catch (Exception e) {
            // Receives every AMapException thrown above and displays its message, so for code 1002
            // the user sees "用户key不正确或过期".
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

}
