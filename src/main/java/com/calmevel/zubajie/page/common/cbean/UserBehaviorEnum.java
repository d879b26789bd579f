/*
 * A fixed list of statistic events. Each constant pairs an integer code with a StatisticType of UV
 * or PV. Codes run from 302 to 459 with gaps, and no code repeats. Changing a number changes the
 * value that code and type consumers read for that constant.
 */
package com.calmevel.zubajie.page.common.cbean;

public enum UserBehaviorEnum {

    /**
     * The constants are named in Chinese and used as they stand. Only code and type carry data.
     */
    进入扫码上号账号详情用户数(310, StatisticType.UV),
    点击上号教程悬浮球用户数(302, StatisticType.UV),

    拉起筛选弹框用户数(400, StatisticType.UV),
    点击添加方案或选择方案的用户数(401, StatisticType.UV),
    点击底部_保存方案并筛选_的用户数(402, StatisticType.UV),
    信息流_筛选结果里选择了具体方案的用户数(403, StatisticType.UV),
    进入收藏页面的用户数(404, StatisticType.UV),
    点击编辑图标的用户数(405, StatisticType.UV),
    成功修改备注的用户数(406, StatisticType.UV),
    进入邀请好友页面的用户数(407, StatisticType.UV),
    进入_规则_页面的用户数(408, StatisticType.UV),
    点击底_分享好友领红包_的用户数(409, StatisticType.UV),

    账号详情分享埋点(417, StatisticType.UV),
    邀请页面分享埋点(418, StatisticType.UV),
    个人中心分享埋点(419, StatisticType.UV),
    果园入口分享埋点(420,StatisticType.UV),

    底部活动入口点击的uv(423, StatisticType.UV),
    底部活动入口点击的pv(424, StatisticType.PV),

    有热门账号提示的进入页面的uv(427, StatisticType.UV),
    有热门账号提示的进入页面的pv(428, StatisticType.PV),
    有热门账号提示的点击立即支付的uv(429, StatisticType.UV),
    有热门账号提示的点击立即支付的pv(430, StatisticType.PV),

    进入收藏页面的用户数PV(431, StatisticType.PV),
    收藏页面点击精选的用户数uv(432, StatisticType.UV),
    收藏页面点击精选的用户数pv(433, StatisticType.PV),

    信息流筛选浏览用户uv(434, StatisticType.UV),
    信息流筛选点击用户uv(435, StatisticType.UV),
    信息流筛选确认用户uv(436, StatisticType.UV),

    进入首单全返活动页(437,StatisticType.UV),
    点击首单全返账号(438,StatisticType.UV),
    点击首单全返规则(439,StatisticType.UV),

    点击详情页折扣套餐用户数(450, StatisticType.UV),
    点击详情页红包情况用户数(451, StatisticType.UV),

    穿搭进入账号详情页UV(458, StatisticType.UV),

    穿搭下单用户数(459, StatisticType.UV);

    /**
     * Both fields are public and non-final. Reassigning them on a constant changes it for the
     * whole process, because enum constants are singletons.
     */
    public Integer code;
    public StatisticType type;

    /**
     * code is a boxed Integer, but every constant passes a literal, so it is never null.
     */
    UserBehaviorEnum(Integer code, StatisticType type) {
        this.code = code;
        this.type = type;
    }
    public enum StatisticType {
        UV,
        PV
    }

}
