package com.ixsazo.ggzj.data.event

//邀请码
class InviteCodeEvent(var inviteCode: String)
