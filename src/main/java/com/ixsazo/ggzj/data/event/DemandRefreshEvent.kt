package com.ixsazo.ggzj.data.event

//需求列表刷新(新增。编辑。关闭)
class DemandRefreshEvent
