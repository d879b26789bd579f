package backend

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Stand-in backend area: the diamond wallet (wallet.json): recharge goods, charges (a charge is
 * paid only when the billing service's notice says so; then its diamonds are added), recharge
 * records, the diamond bill, and memberships bought with diamonds or a charge.
 */
class WalletArea(server: BackendServer) : Area(server) {

    private val seed = server.seed("wallet")
    private val charges = seed.getAsJsonArray("charges").mapTo(ArrayList()) { it.asJsonObject }
    private val bills = seed.getAsJsonArray("bills").mapTo(ArrayList()) { it.asJsonObject }
    private val members = seed.getAsJsonArray("members").map { it.asJsonObject }
    private val usedCodes = HashSet<String>()
    /** The users who made charges, by id (the billing notice names only the charge). */
    private val payers = HashMap<String, JsonObject>()

    private fun now(pattern: String, time: Long = System.currentTimeMillis()) = SimpleDateFormat(pattern).format(Date(time))

    private fun money(value: Float) = String.format("%.2f", value)

    private fun balanceOf(user: JsonObject) = user["balance"].asFloat

    /** A change of the user's diamonds, written to the bill: type 1 income, 0 expense. */
    private fun change(user: JsonObject, diamonds: Float, title: String, remark: String) {
        val balance = balanceOf(user) + diamonds
        user.addProperty("balance", money(balance))
        bills.add(JsonObject().apply {
            addProperty("userId", user["userId"].asString)
            addProperty("title", title)
            addProperty("remark", remark)
            addProperty("type", if (diamonds >= 0) 1 else 0)
            addProperty("diamondNum", money(Math.abs(diamonds)).removeSuffix(".00"))
            addProperty("balance", money(balance))
            addProperty("dateDes", now("yyyy-MM-dd HH:mm:ss"))
        })
    }

    private fun payName(payType: Int) = if (payType == 2) "支付宝" else "微信"

    /** A new unpaid charge and what the app hands to the pay SDK: an Alipay order string or a WeChat request. */
    private fun charge(user: JsonObject, payType: Int, number: Float, money: Float, member: JsonObject? = null): JsonObject {
        payers[user["userId"].asString] = user
        val id = (charges.maxOfOrNull { it["chargeRecordId"].asInt } ?: 0) + 1
        val tradeNo = "T" + now("yyyyMMddHHmmss") + id
        val charge = JsonObject().apply {
            addProperty("chargeRecordId", id)
            addProperty("tradeNo", tradeNo)
            addProperty("userId", user["userId"].asString)
            addProperty("payType", payType)
            addProperty("number", number)
            addProperty("money", money(money))
            addProperty("paid", false)
            addProperty("time", now("yyyy-MM-dd HH:mm:ss"))
            member?.let { add("member", it) }
        }
        charges.add(charge)
        val payment = if (payType == 2) {
            "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=$tradeNo&total_amount=${money(money)}" +
                "&subject=" + URLEncoder.encode(member?.get("name")?.asString ?: "钻石充值", "UTF-8") +
                "&notify_url=" + URLEncoder.encode(server.url + "/api/wallet/alipayNotify", "UTF-8")
        } else {
            server.gson.toJson(mapOf("tradeNo" to tradeNo, "totalAmount" to money(money)))
        }
        return JsonObject().apply {
            addProperty("tradeNo", tradeNo)
            addProperty("payment", payment)
            addProperty("payUrl", "")
        }
    }

    /** The billing service's notice of a paid charge: its diamonds are added (or its membership opened), once. */
    private fun settle(tradeNo: String?) {
        val charge = charges.firstOrNull { it["tradeNo"].asString == tradeNo } ?: throw ApiError(1, "交易不存在")
        if (charge["paid"].asBoolean) return
        val user = payers[charge["userId"].asString] ?: throw ApiError(1, "用户不存在")
        charge.addProperty("paid", true)
        val member = charge["member"]?.asJsonObject
        if (member == null) {
            change(user, charge["number"].asFloat, "钻石充值", payName(charge["payType"].asInt) + "充值")
        } else {
            val deduct = member["deductDiamond"].asFloat
            if (deduct > 0) change(user, -deduct, "开通会员", member["name"].asString)
            openMember(user, member)
        }
    }

    private fun memberConfig(id: String?) = members.firstOrNull { it["memberConfigId"].asString == id } ?: throw ApiError(1, "会员配置不存在")

    /** The user becomes a member of the config's level, from now (or from the end of the same level) for its days. */
    private fun openMember(user: JsonObject, config: JsonObject) {
        val current = user["memberBaseVo"]?.takeIf { it.isJsonObject }?.asJsonObject
        val level = config["memberLevel"].asInt
        val start = current?.takeIf { it["memberLevel"].asInt == level && it["endTime"].asLong > System.currentTimeMillis() }
            ?.get("endTime")?.asLong ?: System.currentTimeMillis()
        user.add("memberBaseVo", JsonObject().apply {
            addProperty("userId", user["userId"].asInt)
            addProperty("isMember", true)
            addProperty("status", 1)
            addProperty("memberLevel", level)
            addProperty("startTime", now("yyyy-MM-dd", start))
            addProperty("endTime", start + config["validDay"].asLong * 86_400_000L)
        })
    }

    private fun record(charge: JsonObject) = JsonObject().apply {
        addProperty("chargeRecordId", charge["chargeRecordId"].asLong)
        addProperty("money", charge["money"].asString)
        addProperty("number", charge["number"].asFloat.toLong())
        addProperty("payType", charge["payType"].asInt)
        addProperty("payNameDesc", payName(charge["payType"].asInt))
        addProperty("refundStatus", 0)
        addProperty("status", 2)
        addProperty("statusDesc", "充值成功")
        addProperty("time", charge["time"].asString)
    }

    /** The user's paid recharges (no membership charges), the latest first. */
    private fun records(user: JsonObject) = charges
        .filter { it["userId"].asString == user["userId"].asString && it["paid"].asBoolean && it["member"] == null }
        .sortedByDescending { it["time"].asString }

    private fun mine(user: JsonObject, tradeNo: String?) =
        charges.firstOrNull { it["tradeNo"].asString == tradeNo && it["userId"].asString == user["userId"].asString }
            ?: throw ApiError(1, "充值记录不存在")

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/wallet/diamondGoods" to { call ->
            val user = call.requireUser()
            seed["diamondGoods"].deepCopy().asJsonObject.apply {
                addProperty("balance", user["balance"].asString)
                addProperty("idCardAuth", if (user.has("realName")) 1 else 0)
            }
        },
        // type: 2 Alipay, else WeChat; number: diamonds (one yuan each).
        "/api/wallet/pay" to { call ->
            val user = call.requireUser()
            if (!user.has("realName")) throw ApiError(1, "请先完成实名认证")
            val number = call.param("number")?.toFloatOrNull() ?: 0f
            val max = seed.getAsJsonObject("diamondGoods")["onceMaxRmb"].asFloat
            if (number <= 0f || number > max) throw ApiError(1, "充值金额有误")
            charge(user, call.int("type", 2), number, number)
        },
        "/api/wallet/alipayNotify" to { call ->
            if (call.param("trade_status") == "TRADE_SUCCESS") settle(call.param("out_trade_no"))
            "success"
        },
        // 1 paid, 0 not (yet).
        "/api/wallet/chargeStatus" to { call ->
            if (mine(call.requireUser(), call.param("tradeNo"))["paid"].asBoolean) 1 else 0
        },
        "/api/wallet/recentList" to { call -> call.page(records(call.requireUser()).map { record(it) }) },
        // date: "yyyy-MM".
        "/api/wallet/applyHistory" to { call ->
            val date = call.param("date").orEmpty()
            call.page(records(call.requireUser()).filter { it["time"].asString.startsWith(date) }.map { record(it) })
        },
        // date: "yyyy-MM"; incomeType: 1 income, 2 expense, else all; the latest first.
        "/api/wallet/gemBill" to { call ->
            val userId = call.requireUser()["userId"].asString
            val date = call.param("date").orEmpty()
            val type = call.int("incomeType", 0)
            call.page(bills.filter {
                it["userId"].asString == userId && it["dateDes"].asString.startsWith(date) &&
                    (type == 0 || (type == 1) == (it["type"].asInt == 1))
            }.sortedByDescending { it["dateDes"].asString })
        },
        "/api/member/openType" to { call ->
            val user = call.requireUser()
            val config = memberConfig(call.param("memberConfigId"))
            mapOf(
                "realPrice" to config["price"].asDouble, "diamondBalance" to balanceOf(user),
                "paymentType" to listOf(1, 2), "currentWxPayType" to seed.getAsJsonObject("diamondGoods")["currentWxPayType"].asInt
            )
        },
        // paymentType: 20 diamonds only, 2 Alipay, else WeChat; deductionDiamond: diamonds pay first.
        // paymentStatus 0: opened; 1: waiting for the charge in payParam.
        "/api/member/open" to { call ->
            val user = call.requireUser()
            val config = memberConfig(call.param("memberConfigId"))
            val price = config["price"].asFloat
            val paymentType = call.int("paymentType", 20)
            val deduct = if (paymentType == 20 || call.param("deductionDiamond") == "true") minOf(balanceOf(user), price) else 0f
            if (deduct >= price) {
                change(user, -price, "开通会员", config["name"].asString)
                openMember(user, config)
                mapOf("paymentStatus" to 0)
            } else {
                if (paymentType == 20) throw ApiError(100004, "钻石余额不足")
                val member = config.deepCopy().apply { addProperty("deductDiamond", deduct) }
                val pay = charge(user, paymentType, 0f, price - deduct, member)
                mapOf("paymentStatus" to 1, "payParam" to if (paymentType == 2) mapOf("aliPay" to pay["payment"].asString) else mapOf("wxPay" to pay))
            }
        },
        // A gift code opens its membership once per user.
        "/api/member/memberReceive" to { call ->
            val user = call.requireUser()
            val code = call.param("code").orEmpty()
            val configId = seed.getAsJsonObject("memberCodes")[code]?.asString ?: throw ApiError(1, "领取码无效")
            if (!usedCodes.add(user["userId"].asString + ":" + code)) throw ApiError(1, "已领取过")
            openMember(user, memberConfig(configId))
            null
        }
    )
}
