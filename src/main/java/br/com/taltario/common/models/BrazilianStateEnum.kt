/*
 * Lists the 27 Brazilian federative units by two-letter code, each with its full name and a
 * zero-based index.
 */
package br.com.taltario.common.models

/**
 * Entries are sorted by full name rather than code, which is why AP precedes AM; index runs 0 to
 * 26 in declaration order, matching ordinal (e.g. DF is 6).
 */
enum class BrazilianStateEnum(val fullName: String, val index: Int) {
    AC("Acre", 0),
    AL("Alagoas", 1),
    AP("Amapá", 2),
    AM("Amazonas", 3),
    BA("Bahia", 4),
    CE("Ceará", 5),
    DF("Distrito Federal", 6),
    ES("Espírito Santo", 7),
    GO("Goiás", 8),
    MA("Maranhão", 9),
    MT("Mato Grosso", 10),
    MS("Mato Grosso do Sul", 11),
    MG("Minas Gerais", 12),
    PA("Pará", 13),
    PB("Paraíba", 14),
    PR("Paraná", 15),
    PE("Pernambuco", 16),
    PI("Piauí", 17),
    RJ("Rio de Janeiro", 18),
    RN("Rio Grande do Norte", 19),
    RS("Rio Grande do Sul", 20),
    RO("Rondônia", 21),
    RR("Roraima", 22),
    SC("Santa Catarina", 23),
    SP("São Paulo", 24),
    SE("Sergipe", 25),
    TO("Tocantins", 26)
}
