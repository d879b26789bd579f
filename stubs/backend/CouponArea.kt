package backend

/**
 * Stand-in backend area: the users' coupons (coupon.json; status 0 usable, 1 used, 2 expired) and
 * the new-user coupons, which a user without coupons receives once.
 */
class CouponArea(server: BackendServer) : Area(server) {

    private val seed = server.seed("coupon")
    private val coupons = seed.getAsJsonArray("coupons").mapTo(ArrayList()) { it.asJsonObject }

    private fun of(userId: String, status: Int) = coupons.filter { it["userId"].asString == userId && it["status"].asInt == status }

    fun usable(userId: String) = of(userId, 0)

    fun use(userCouponId: String) = coupons.first { it["userCouponId"].asString == userCouponId }.addProperty("status", 1)

    override val routes: Map<String, (Call) -> Any?> = mapOf(
        "/api/coupon/myCoupons" to { call ->
            val usable = usable(call.requireUser()["userId"].asString)
            mapOf("couponShareNum" to usable.size, "userDiamondCoupons" to call.page(usable))
        },
        // status 1: used, 2: expired.
        "/api/coupon/myCouponHistory" to { call -> call.page(of(call.requireUser()["userId"].asString, call.int("status", 1))) },
        "/api/coupon/newUserReceive" to { call ->
            val userId = call.requireUser()["userId"].asString
            if (coupons.any { it["userId"].asString == userId }) throw ApiError(1, "新人优惠券已领取")
            seed.getAsJsonArray("newUserCoupons").forEach {
                coupons.add(it.asJsonObject.deepCopy().apply {
                    addProperty("userId", userId)
                    addProperty("userCouponId", "U${coupons.size + 1}")
                    addProperty("status", 0)
                })
            }
            "已领取${seed.getAsJsonArray("newUserCoupons").size()}张新人优惠券"
        }
    )
}
