package com.calmevel.zubajie.page.order.bean

/**
 * 选择图片
 */

data class SelectImgBean(
  var isAdd: Boolean,//是否是添加图片
  var imgUrl: String,//在线图片
  var imgPath: String,//本地路径
  var originPath: String//原图本地路径
)
