package com.peldeza.elvalio.bean;

/**
 * Declares no members; the key list below is documentation only.
 */
public class LockRecordBean {
//    -id              开启记录 ID
//    -house_id    房屋 ID
//    -user_id       用户 ID
//    -if_lock       是否为锁，1 锁 0 门禁
//    -open_time  开启时间
//    -lock_id       蓝牙锁 ID
//    -remark        备注
//    -name           联系人名称
}
