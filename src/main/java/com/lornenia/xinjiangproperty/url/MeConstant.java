/*
 * Holds string keys for user, role, shop and community values.
 */
package com.lornenia.xinjiangproperty.url;

/**
 * 常量
 */

public class MeConstant
{

    public static String COMMUNITYS = "communitys";//    社区id
    public static String PART_ID    = "partId";//    职位id
    public static String SHOP_ID    = "shopId";//    商家的id
    /**
     * Task4Fragment reads the user id from SharedPreferencesHelper under this key and sends it as
     * "uid".
     */
    public static String UID        = "userId";//    用户id

    public static String USER_TYPE  = "rolesId";//    角色
    public static String PHONE      = "phone";//    手机号
    public static String NAME       = "name";//    姓名
    public static String AVATAR     = "avatar";//    头像
    public static String OPEN_TYPE  = "openType";//    登录方式
}
