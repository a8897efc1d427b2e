/*
 * Holds one investment profile's description, risk and per-asset-class values as mutable strings;
 * profitability may be omitted when constructing.
 */
package com.br.taltario.feature.investimentos.data.models

data class ProfileInfo(
    var description: String,
    var risk: String,
    var fixedIncome: String,
    var variableIncome: String,
    var structuredInvestments: String,
    var foreignInvestments: String,
    var propertyInvestments: String,
    var profitability: String = ""
)
