package backend

import com.google.gson.JsonObject
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.ceil

/**
 * Stand-in backend area: the users' orders (order.json): prices of a rent from the account's
 * prices and the user's coupons, orders paid from the balance, renewals, settlement, complaints
 * (their reasons are in the seed) and unlock codes.
 */
class OrderArea(server: BackendServer) : Area(server) {

    private val seed = server.seed("order")
    private val orders = seed.getAsJsonArray("orders").mapTo(ArrayList()) { it.asJsonObject }
    private val complaints = ArrayList<JsonObject>()

    /** The detail-only fields of an account (detail.json: rent packages, start type), empty if none. */
    private val detailSeed by lazy { server.seed("detail").getAsJsonObject("details") }

    private fun details(accountId: String): JsonObject = detailSeed.getAsJsonObject(accountId) ?: JsonObject()

    fun ordersOf(userId: String) = orders.filter { it["userId"].asString == userId }.map { current(it) }

    /** The home page's order cards: renting orders (status 1) first, then the latest others, 3 at most. */
    fun cardsOf(userId: String): List<JsonObject> = ordersOf(userId)
        .sortedWith(compareBy<JsonObject>({ it["orderStatus"].asInt != 1 }, { -it["createTimestamp"].asLong }))
        .take(3)

    fun order(orderNo: String?): JsonObject? = orders.firstOrNull { it["orderNo"].asString == orderNo }?.let { current(it) }

    /** An order the app made ends when its time is up: the time left counts down from its end. Its launch id (outOrderId) is its number. */
    private fun current(order: JsonObject): JsonObject {
        if (!order.has("outOrderId")) order.addProperty("outOrderId", order["orderNo"].asString)
        val end = order["endTimestamp"]?.asLong ?: return order
        val left = maxOf(0L, (end - System.currentTimeMillis()) / 1000)
        order.addProperty("expireSecond", left)
        if (left == 0L && order["orderStatus"].asInt == 1) finish(order)
        return order
    }

    private fun finish(order: JsonObject) {
        order.addProperty("orderStatus", 2)
        order.addProperty("orderStatusName", "已完成")
        order.addProperty("reletOption", 0)
        order.addProperty("expireSecond", 0)
        server.area<HomeArea>().account(order["accountId"].asString)?.addProperty("rentStatus", 0)
    }

    private fun mine(call: Call, orderNo: String?): JsonObject {
        val order = order(orderNo)
        if (order == null || order["userId"].asString != call.requireUser()["userId"].asString) throw ApiError(1, "订单不存在")
        return order
    }

    private fun account(accountId: String?) = server.area<HomeArea>().account(accountId) ?: throw ApiError(1, "账号不存在")

    /**
     * The rent plans of an account: the detail area's packages, else by the hour (1 to 72 hours)
     * and by the day; each with its accountPriceType (its place, from 1).
     */
    private fun plans(account: JsonObject): List<JsonObject> {
        val packages = details(account["id"].asString).getAsJsonArray("tcs")?.map { it.asJsonObject.deepCopy() }
            ?: listOf(
                JsonObject().apply { addProperty("name", "时租"); addProperty("time", "1"); addProperty("price", account["priceHour"].asString); addProperty("minHour", 1); addProperty("maxHour", 72); addProperty("recHour", 2) },
                JsonObject().apply { addProperty("name", "包天"); addProperty("time", "24"); addProperty("price", account["price24"].asString); addProperty("minHour", 24); addProperty("maxHour", 24) }
            )
        return packages.mapIndexed { i, plan -> plan.apply { addProperty("accountPriceType", i + 1); addProperty("hourPrice", money(plan["price"].asFloat / plan["time"].asFloat)) } }
    }

    /** The fee of a rent: the plan's price for its time, in proportion to the hours. */
    private fun fee(account: JsonObject, priceType: Int, hours: Int): Float {
        val plan = plans(account).firstOrNull { it["accountPriceType"].asInt == priceType } ?: throw ApiError(1, "租赁方式有误")
        return money(plan["price"].asFloat * hours / plan["time"].asFloat)
    }

    private fun money(value: Float) = Math.round(value * 100) / 100f

    private fun hours(call: Call): Int {
        val hours = call.int("rentHour", 0)
        if (hours < 1) throw ApiError(1, "租用时长有误")
        return hours
    }

    fun balanceOf(user: JsonObject) = user["balance"].asFloat

    fun pay(user: JsonObject, amount: Float) {
        if (balanceOf(user) < amount) throw ApiError(100004, "账号余额不足，本单还需充值${money(amount - balanceOf(user))}钻石")
        user.addProperty("balance", String.format("%.2f", balanceOf(user) - amount))
    }

    /**
     * The price of a new order: the plan's fee less the chosen coupon (chooseCoupon 1: userCouponId,
     * none if empty) or, before the user chose, the largest usable one.
     */
    private fun price(call: Call, user: JsonObject): Pair<JsonObject, JsonObject?> {
        val total = fee(account(call.param("accountId")), call.int("accountPriceType", 1), hours(call))
        val coupons = server.area<CouponArea>().usable(user["userId"].asString).map { coupon ->
            coupon.deepCopy().apply { addProperty("canUse", total >= (coupon["miniMoney"]?.asFloat ?: 0f)) }
        }
        val usable = coupons.filter { it["canUse"].asBoolean }
        val auto = usable.maxByOrNull { it["couponMoney"].asFloat }
        val chosen = if (call.int("chooseCoupon", 1) == 0) auto else usable.firstOrNull { it["userCouponId"].asString == call.param("userCouponId") }
        val couponFee = minOf(total, chosen?.get("couponMoney")?.asFloat ?: 0f)
        return JsonObject().apply {
            addProperty("balance", balanceOf(user))
            addProperty("totalFee", total)
            addProperty("couponFee", couponFee)
            addProperty("timeRentalFee", 0f)
            addProperty("realFee", money(total - couponFee))
            addProperty("couponMsg", if (usable.isEmpty()) "暂无可用" else "${usable.size}张可用")
            addProperty("sysAutoCouponId", auto?.get("userCouponId")?.asString)
            add("userDiamondCouponVoList", server.gson.toJsonTree(coupons))
        } to chosen
    }

    private fun now(pattern: String, time: Long) = SimpleDateFormat(pattern).format(Date(time))

    /** Checks before a new order: no fine to pay, the account free, the balance enough (100012 else: pay directly). */
    private fun check(call: Call, user: JsonObject, lowBalance: Int): Pair<JsonObject, JsonObject?> {
        if (server.area<PunishArea>().hasPending(user["userId"].asString)) throw ApiError(100021, "当前有待支付的处罚记录")
        val account = account(call.param("accountId"))
        if (account["rentStatus"].asInt != 0) {
            val route = "qugame://game.com/app/order/orderFailed?title=" + URLEncoder.encode("下单失败", "UTF-8") +
                "&content=" + URLEncoder.encode("该账号已被他人租用，请租用其他账号", "UTF-8")
            throw ApiError(1000001, route)
        }
        val price = price(call, user)
        if (balanceOf(user) < price.first["realFee"].asFloat) throw ApiError(lowBalance, "账号余额不足")
        return price
    }

    private fun create(call: Call, user: JsonObject): JsonObject {
        val (price, coupon) = check(call, user, 100004)
        val account = account(call.param("accountId"))
        val realFee = price["realFee"].asFloat
        pay(user, realFee)
        coupon?.let { server.area<CouponArea>().use(it["userCouponId"].asString) }
        account.addProperty("rentStatus", 1)
        val hours = hours(call)
        val start = System.currentTimeMillis()
        val end = start + hours * 3600_000L
        val order = JsonObject().apply {
            addProperty("orderNo", "O" + now("yyyyMMddHHmmss", start) + (orders.size + 1))
            addProperty("userId", user["userId"].asString)
            addProperty("accountId", account["id"].asString)
            addProperty("accountGameId", account["id"].asString)
            addProperty("gameId", account["gameId"].asString)
            addProperty("gameName", account["gameName"].asString)
            addProperty("accountTitle", account["title"].asString)
            addProperty("accountGameImg", account["gameImg"].asString)
            addProperty("serverName", account["serverName"].asString)
            add("labels", account["labels"])
            addProperty("accountPriceType", call.int("accountPriceType", 1))
            addProperty("accountStartType", details(account["id"].asString)["startType"]?.asInt ?: 1)
            addProperty("orderStatus", 1)
            addProperty("orderStatusName", "租赁中")
            addProperty("reletOption", 1)
            addProperty("rentStatus", 1)
            addProperty("complaintStatus", 0)
            addProperty("showComplaint", 1)
            addProperty("accountChannel", 1)
            addProperty("orderDownType", 0)
            addProperty("unlockcode", String.format("%06d", start / 1000 % 1000000))
            addProperty("wholeRentHour", hours)
            addProperty("wholeTotalFee", price["totalFee"].asFloat)
            addProperty("wholeCouponFee", price["couponFee"].asFloat)
            addProperty("wholeRealFee", realFee)
            addProperty("wholeTimeRentalFee", 0f)
            addProperty("wholeRefundFee", 0f)
            addProperty("wholeBlockFee", 0f)
            addProperty("createTimestamp", start)
            addProperty("createTime", now("yyyy-MM-dd HH:mm:ss", start))
            addProperty("orderStartTime", now("yyyy-MM-dd HH:mm:ss", start))
            addProperty("orderStartDate", now("yyyy-MM-dd", start))
            addProperty("orderStartHour", now("HH:mm:ss", start))
            addProperty("endTimestamp", end)
            addProperty("orderEndTime", now("yyyy-MM-dd HH:mm:ss", end))
            addProperty("orderEndDate", now("yyyy-MM-dd", end))
            addProperty("orderEndHour", now("HH:mm:ss", end))
        }
        orders.add(order)
        return current(order)
    }

    /** A renewal of a renting order: type 1 from the confirm page, type 2 (cloud game) one hour. */
    private fun relet(call: Call, user: JsonObject): JsonObject {
        val order = mine(call, call.param("orderNo"))
        if (order["orderStatus"].asInt != 1) throw ApiError(1, "订单已结束，无法续租")
        val hours = if (call.int("type", 1) == 2) 1 else hours(call)
        val fee = fee(account(order["accountId"].asString), order["accountPriceType"]?.asInt ?: 1, hours)
        pay(user, fee)
        val end = (order["endTimestamp"]?.asLong ?: System.currentTimeMillis()) + hours * 3600_000L
        order.addProperty("endTimestamp", end)
        order.addProperty("orderEndTime", now("yyyy-MM-dd HH:mm:ss", end))
        order.addProperty("orderEndDate", now("yyyy-MM-dd", end))
        order.addProperty("orderEndHour", now("HH:mm:ss", end))
        order.addProperty("wholeRentHour", order["wholeRentHour"].asInt + hours)
        order.addProperty("wholeTotalFee", money(order["wholeTotalFee"].asFloat + fee))
        order.addProperty("wholeRealFee", money(order["wholeRealFee"].asFloat + fee))
        return current(order)
    }

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/order/orderCard" to { call -> call.user?.let { cardsOf(it["userId"].asString) } ?: emptyList<JsonObject>() },
        // The account with its rent plans, for the confirm page.
        "/api/gameAccount/accountDetailForOrder" to { call ->
            call.requireUser()
            server.area<DetailArea>().detail(call).apply {
                add("tcs", server.gson.toJsonTree(plans(account(call.param("accountId")))))
                add("payTypeList", server.gson.toJsonTree(listOf("ali", "wx")))
            }
        },
        "/api/order/confirmOrder" to { call -> price(call, call.requireUser()).first },
        "/api/order/reletConfirmOrder" to { call ->
            val user = call.requireUser()
            val order = mine(call, call.param("orderNo"))
            val fee = fee(account(order["accountId"].asString), order["accountPriceType"]?.asInt ?: 1, hours(call))
            mapOf("balance" to balanceOf(user), "totalFee" to fee, "realFee" to fee, "couponFee" to 0f, "timeRentalFee" to 0f)
        },
        "/api/order/preCreateOrder" to { call -> check(call, call.requireUser(), 100012); null },
        // Before a renewal: is the balance enough for the amount ("number")?
        "/api/order/checkCreateOrder" to { call ->
            val user = call.requireUser()
            if (balanceOf(user) < (call.param("number")?.toFloatOrNull() ?: 0f)) throw ApiError(100012, "账号余额不足")
            null
        },
        "/api/order/createOrder" to { call -> create(call, call.requireUser()) },
        "/api/order/reletOrder" to { call -> relet(call, call.requireUser()) },
        "/api/order/orderDetail" to { call -> mine(call, call.param("orderNo")) },
        // type 0 all, 1 renting, 2 ended; the latest first.
        "/api/order/orderList" to { call ->
            val type = call.int("type", 0)
            call.page(ordersOf(call.requireUser()["userId"].asString)
                .filter { type == 0 || (type == 1) == (it["orderStatus"].asInt == 1) }
                .sortedByDescending { it["createTimestamp"].asLong })
        },
        // Settle a renting order now (the account goes offline).
        "/api/trade/updateOrderInfo" to { call ->
            val order = mine(call, call.param("orderId"))
            if (order["orderStatus"].asInt == 1) { order.addProperty("endTimestamp", System.currentTimeMillis()); finish(order) }
            null
        },
        "/api/order/authorizationCode" to { call ->
            val code = call.param("code")
            ordersOf(call.requireUser()["userId"].asString).firstOrNull { it["unlockcode"]?.asString == code && it["orderStatus"].asInt == 1 }
                ?: throw ApiError(1, "解锁码无效或订单已结束")
        },
        // After-sale of a renting order: the route to its complaint page, while no complaint is open.
        "/api/trade/getOrderRefundRoute" to { call ->
            val order = mine(call, call.param("orderId"))
            if (order["orderStatus"].asInt != 1) throw ApiError(1, "订单已结束，不支持申请退款")
            if (order["complaintStatus"]?.asInt == 1) throw ApiError(1, "该订单的投诉正在处理中")
            "qugame://game.com/app/order/complaint?orderNo=" + order["orderNo"].asString
        },
        "/api/order/complaintTypeListV2" to { call -> mine(call, call.param("orderNo")); seed["complaintTypes"] },
        // A complaint on an order (one at a time), with the reason's required photos.
        "/api/order/complaint" to { call ->
            val order = mine(call, call.param("orderNo"))
            val type = seed.getAsJsonArray("complaintTypes").flatMap { it.asJsonObject.getAsJsonArray("complaintTypeList") }
                .map { it.asJsonObject }.firstOrNull { it["complaintType"].asString == call.param("complaintType") }
                ?: throw ApiError(1, "请选择投诉原因")
            val images = call.param("complaintImages").orEmpty()
            if (type["requirePhoto"].asInt == 1 && images.isEmpty()) throw ApiError(1, "请上传截图")
            if (call.param("complaintContent").isNullOrEmpty()) throw ApiError(1, "请填写投诉描述")
            if (order["complaintStatus"]?.asInt == 1) throw ApiError(1, "该订单的投诉正在处理中")
            complaints.add(JsonObject().apply {
                addProperty("orderNo", order["orderNo"].asString)
                addProperty("complaintType", type["complaintType"].asString)
                addProperty("complaintTitle", type["complaintTitle"].asString)
                addProperty("complaintContent", call.param("complaintContent"))
                addProperty("complaintImages", images)
                addProperty("complaintStatus", 1)
                addProperty("complaintStatusName", "处理中")
                addProperty("createTime", now("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()))
            })
            order.addProperty("complaintStatus", 1)
            order.addProperty("complaintStatusName", "投诉处理中")
            null
        },
        "/api/order/complaintList" to { call ->
            val orderNo = mine(call, call.param("orderNo"))["orderNo"].asString
            complaints.filter { it["orderNo"].asString == orderNo }.reversed()
        }
    )
}
