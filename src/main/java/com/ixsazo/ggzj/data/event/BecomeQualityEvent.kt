package com.ixsazo.ggzj.data.event

//成为优品人
class BecomeQualityEvent
