package com.calmevel.zubajie.page.user.bean

/** The user centre's top data (/api/user/topData); no screen reads its fields. */
class TopDataBean
