/*
 * Lists the plan documents offered for download, each pairing a numeric id with a display title
 * and a drawable icon that defaults to the plain download icon.
 */
package br.com.taltario.common.models.investments

import br.com.taltario.common.R

enum class MyPlanDocument(var id: Int, val documentName: String, val documentIcon: Int = R.drawable.ic_download) {
    REGULATION(1,"Regulamento do Plano"),
    PRIMER(2,"Cartilha de Boas-vindas"),
    STATUTE(3,"Estatuto Quanta Previdência"),
    PARTICIPANT(4,"Cartilha Previc"),
    POLITE(5,"Política de Investimentos"),
    /**
     * The only constant that replaces the default icon, using the portal-shortcut drawable, and
     * the only id below 1.
     */
    PORTAL(0, "Atalho para Portal da Previc", R.drawable.ic_download_portal),

    /**
     * Several plans reuse the same titles, so only the id or constant name distinguishes them.
     */
    PRECAVER_POLITE_FIXED_INCOME(10, "Política Perfil Renda Fixa"),
    PRECAVER_POLITE_QUANTA(11, "Política Perfil Quanta"),
    PRECAVER_POLITE_VARIABLE_INCOME(12, "Política Perfil Renda Variável"),


    PREVCOOP_POLITE_FIXED_INCOME(13, "Política Perfil Renda Fixa"),
    PREVCOOP_POLITE_QUANTA(14, "Política Perfil Quanta"),
    PREVCOOP_POLITE_VARIABLE_INCOME(15, "Política Perfil Renda Variável"),

    CIADPREV_POLITE(16, "Política de Investimentos"),

    COOPREV_FIXED_INCOME_POLICY(17, "Política Perfil Renda Fixa"),
    COOPREV_VARIABLE_INCOME_POLICY(18, "Política Perfil Renda Variável"),
    COOPREV_QUANTA_POLICY(19, "Política Perfil Quanta")
    ;

    /**
     * Yields the constant name, such as "PORTAL", rather than documentName.
     */
    override fun toString(): String {
        return name
    }
}
