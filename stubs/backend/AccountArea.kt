package backend

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.util.UUID
import kotlin.random.Random

/**
 * Stand-in backend area: logging in and out, the SMS codes it issues (no SMS leaves this machine:
 * [sentCode] reads the last code of a phone), phone binding and change, account cancel, bound
 * accounts (QQ and WeChat ids kept on the user), the real-name check's route, invite codes and the
 * profile (account.json: the users' full phone numbers, the invite codes, the preset avatars). The
 * users themselves, their tokens and real names live in [UserArea].
 *
 * Code scenes as the app sends them: 0 login, 1 bind, 2 new phone of a change, 3 old phone of a
 * change, 6 account cancel.
 */
class AccountArea(server: BackendServer) : Area(server) {

    private val seed = server.seed("account")

    private val users get() = server.area<UserArea>().users

    /** Full phone number by user id. */
    private val phones = HashMap<String, String>().apply {
        seed.getAsJsonObject("phones").entrySet().forEach { put(it.key, it.value.asString) }
    }

    /** The code last issued, by "scene:phone". */
    private val codes = HashMap<String, String>()

    /** The inviter of each user who gave an invite code, by user id. */
    private val inviters = HashMap<String, String>()

    /** Users who passed the old-phone check of a phone change. */
    private val oldPhoneChecked = HashSet<String>()

    /** The last code sent to [phone] in [scene], or null. */
    fun sentCode(phone: String, scene: Int): String? = codes["$scene:$phone"]

    private fun phoneOf(user: JsonObject): String = phones[user["userId"].asString] ?: ""

    private fun send(phone: String, scene: Int): Any? {
        if (!Regex("1\\d{10}").matches(phone)) throw ApiError(1, "请输入正确的手机号")
        codes["$scene:$phone"] = "%06d".format(Random.nextInt(1_000_000))
        return null
    }

    /** A code is used once; an empty or wrong one is refused. */
    private fun check(phone: String, scene: Int, vCode: String?) {
        if (vCode.isNullOrEmpty() || codes["$scene:$phone"] != vCode) throw ApiError(1, "验证码错误")
        codes.remove("$scene:$phone")
    }

    private fun userOfPhone(phone: String): JsonObject? =
        phones.entries.firstOrNull { it.value == phone }?.let { e -> users.firstOrNull { it["userId"].asString == e.key } }

    private fun setPhone(user: JsonObject, phone: String) {
        val owner = userOfPhone(phone)
        if (owner != null && owner !== user) throw ApiError(1, "该手机号已绑定其他账号")
        phones[user["userId"].asString] = phone
        user.addProperty("phone", phone.take(3) + "****" + phone.takeLast(4))
        user.addProperty("in", 2)
    }

    /** The user of a phone, made new when the phone has none yet. */
    private fun userForPhone(phone: String): JsonObject = userOfPhone(phone) ?: JsonObject().apply {
        val id = ((users.maxOfOrNull { it["userId"].asLong } ?: 10000L) + 1).toString()
        addProperty("userId", id)
        addProperty("token", "")
        addProperty("nickName", "用户$id")
        addProperty("userIcon", "")
        addProperty("balance", "0.00")
        addProperty("couponCount", 0)
        addProperty("countAvailableCoupon", 0)
        addProperty("guideShow", 0)
        users.add(this)
        setPhone(this, phone)
    }

    /** The user's session token (a new one after a logout); the answer is the app's LoginBean. */
    private fun logIn(user: JsonObject): Map<String, Any?> {
        if (user["token"].asString.isEmpty()) user.addProperty("token", UUID.randomUUID().toString())
        return loginBean(user)
    }

    private fun loginBean(user: JsonObject) = mapOf(
        "userId" to user["userId"].asString, "token" to user["token"].asString,
        "nickName" to user["nickName"].asString, "icon" to user["userIcon"].asString,
        "in" to (if (phoneOf(user).isEmpty()) 1 else 2)
    )

    private fun phone(call: Call) = call.param("phone") ?: ""

    /**
     * A QQ or WeChat login by its [id], kept on the user under [key]: type 1 binds it to the
     * logged-in user; otherwise the user it is bound to logs in.
     */
    private fun thirdLogin(call: Call, key: String, id: String?): Map<String, Any?> {
        if (id.isNullOrEmpty()) throw ApiError(1, "授权失败")
        val owner = users.firstOrNull { it[key]?.asString == id }
        if (call.int("type", 0) != 1) return logIn(owner ?: throw ApiError(1, "该账号未绑定手机号，请先绑定"))
        val user = call.requireUser()
        if (owner != null && owner !== user) throw ApiError(1, "该账号已绑定其他用户")
        user.addProperty(key, id)
        return loginBean(user)
    }

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/account/sendVCode" to { call -> send(phone(call), call.int("scene", 0)) },
        "/api/account/sendChangeOldVCode" to { call -> send(phoneOf(call.requireUser()), 3) },
        "/api/account/sendChangeNewVCode" to { call -> call.requireUser(); send(phone(call), 2) },
        "/api/account/sendLogoffVCode" to { call -> send(phoneOf(call.requireUser()), 6) },
        "/api/account/phoneLogin" to { call ->
            check(phone(call), 0, call.param("vCode"))
            logIn(userForPhone(phone(call)))
        },
        // One-key login tokens come from the carrier's gateway, which does not answer here.
        "/api/account/integratedLogin" to { _ -> throw ApiError(1, "一键登录失败，请使用验证码登录") },
        "/api/account/logout" to { call ->
            call.requireUser().addProperty("token", "")
            null
        },
        "/api/account/bindPhone" to { call ->
            val user = call.requireUser()
            check(phone(call), 1, call.param("vCode"))
            setPhone(user, phone(call))
            loginBean(user)
        },
        "/api/account/checkChangeOldVCode" to { call ->
            val user = call.requireUser()
            check(phoneOf(user), 3, call.param("vCode"))
            oldPhoneChecked.add(user["userId"].asString)
            null
        },
        "/api/account/bindNewPhone" to { call ->
            val user = call.requireUser()
            if (!oldPhoneChecked.contains(user["userId"].asString)) throw ApiError(1, "请先验证原手机号")
            check(phone(call), 2, call.param("vCode"))
            setPhone(user, phone(call))
            oldPhoneChecked.remove(user["userId"].asString)
            loginBean(user)
        },
        "/api/account/logoff" to { call ->
            val user = call.requireUser()
            check(phoneOf(user), 6, call.param("vCode"))
            users.remove(user)
            phones.remove(user["userId"].asString)
            null
        },
        // A new WeChat or QQ user gives a phone: the phone's user (new if none) is bound to them.
        "/api/account/phoneWechatLogin" to { call ->
            val wxCode = call.param("wxCode")?.takeIf { it.isNotEmpty() } ?: throw ApiError(1, "微信授权失败")
            check(phone(call), 1, call.param("vCode"))
            logIn(userForPhone(phone(call)).apply { addProperty("wechatOpenId", "wx-$wxCode") })
        },
        "/api/account/phoneQQLogin" to { call ->
            val openid = call.param("openid")?.takeIf { it.isNotEmpty() } ?: throw ApiError(1, "QQ授权失败")
            check(phone(call), 1, call.param("vCode"))
            logIn(userForPhone(phone(call)).apply { addProperty("qqOpenId", openid) })
        },
        "/api/account/qqLogin" to { call -> thirdLogin(call, "qqOpenId", call.param("openid")) },
        "/api/account/wxLogin" to { call -> thirdLogin(call, "wechatOpenId", call.param("code")?.takeIf { it.isNotEmpty() }?.let { "wx-$it" }) },
        // The route the app opens next: a verified user is told so; another goes to the face check
        // (name, ID card and face), with the day's checks left.
        "/api/team/user/realNameDetection" to { call ->
            val user = call.requireUser()
            if (user.has("realName")) "qugame://game.com/app/common/toast?desc=" + URLEncoder.encode("您已完成实名认证", "UTF-8")
            else "qugame://game.com/app/user/faceIdentity?count=" + server.area<SafetyArea>().certTimesOf(user["userId"].asString)
        },
        // A known invite code makes its owner the user's inviter, once per user.
        "/api/user/submitInviteCode" to { call ->
            val user = call.requireUser()
            val inviter = seed.getAsJsonObject("inviteCodes")[call.param("code").orEmpty()]?.asString ?: throw ApiError(1, "邀请码不存在")
            if (inviters.putIfAbsent(user["userId"].asString, inviter) != null) throw ApiError(1, "您已填写过邀请码")
            null
        },
        "/api/user/bindInfo" to { call ->
            val user = call.requireUser()
            mapOf(
                "userId" to user["userId"].asInt, "phone" to user["phone"].asString,
                "realName" to user["realName"]?.asString, "wechatOpenId" to user["wechatOpenId"]?.asString,
                "qqOpenId" to user["qqOpenId"]?.asString, "authStatus" to if (user.has("realName")) 1 else 0
            )
        },
        "/api/user/headIcons" to { _ -> seed.getAsJsonArray("headIcons").map { server.url + it.asString } },
        "/api/user/editUserProfile" to { call ->
            val user = call.requireUser()
            call.param("nickName")?.let {
                if (it.isBlank()) throw ApiError(1, "请输入用户昵称")
                user.addProperty("nickName", it)
            }
            call.param("userIcon")?.let { user.addProperty("userIcon", it) }
            user["nickName"].asString
        }
    )
}
