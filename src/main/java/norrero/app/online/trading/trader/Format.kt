package norrero.app.online.trading.trader

/** Two decimals, e.g. 1000f -> "1000.00". */
fun Float.format(): String = String.format("%.2f", this)
