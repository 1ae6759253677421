package app.chart

/*
 * The names BurstChartRenderer uses for the axis types that exist under other names: the
 * plot bounds are ChartPlotInsets, a tick UserTimezoneTick, a day label UserTimezoneDateLabel,
 * the whole axis UserTimezoneAxisModel.
 */
internal typealias ChartHorizontalBounds = ChartPlotInsets
internal typealias AxisTick = UserTimezoneTick
internal typealias AxisTickType = TickKind
internal typealias DayLabel = UserTimezoneDateLabel
internal typealias DayLabelAlignment = LabelAnchor
internal typealias TimeAxis = UserTimezoneAxisModel

internal val ChartPlotInsets.start: Double get() = leadingFraction
internal val ChartPlotInsets.end: Double get() = trailingFraction
internal val UserTimezoneTick.type: TickKind get() = kind
internal val UserTimezoneDateLabel.start: Double get() = startFraction
internal val UserTimezoneDateLabel.end: Double get() = endFraction
internal val UserTimezoneDateLabel.alignment: LabelAnchor get() = anchor
internal val UserTimezoneAxisModel.dayLabels: List<UserTimezoneDateLabel> get() = dates
