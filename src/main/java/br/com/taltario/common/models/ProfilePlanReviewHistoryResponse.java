/*
 * Profile review request record read by Gson: current and previous profile, request id and date,
 * CPF, participant, registration, status and option channel. Instances sort by request date
 * through compareTo. compareTo passes both dates through DateUtil.getDateApi with the dd/MM/yyyy
 * pattern and then parses them with that same pattern.
 */
package br.com.taltario.common.models;

import br.com.taltario.common.utils.DateUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfilePlanReviewHistoryResponse implements Comparable<ProfilePlanReviewHistoryResponse> {

    @SerializedName("PerfilAtual")
    @Expose
    private String perfilAtual;

    @SerializedName("PerfilAnterior")
    @Expose
    private String perfilAnterior;

    @SerializedName("IdSolicitacao")
    @Expose
    private Integer idSolicitacao;

    @SerializedName("DataSolicitacao")
    @Expose
    private String dataSolicitacao;

    @SerializedName("CPF")
    @Expose
    private String cpf;

    @SerializedName("Participante")
    @Expose
    private String participante;

    @SerializedName("Inscricao")
    @Expose
    private String inscricao;

    @SerializedName("Situacao")
    @Expose
    private String situacao;

    @SerializedName("MeioOpcao")
    @Expose
    private String meioOpcao;

    public String getSituacao() {
        return situacao;
    }

    public String getInscricao() {
        return inscricao;
    }

    public void setInscricao(String inscricao) {
        this.inscricao = inscricao;
    }

    public String getParticipante() {
        return participante;
    }

    public void setParticipante(String participante) {
        this.participante = participante;
    }

    public String getCPF() {
        return cpf;
    }

    public void setCPF(String cPF) {
        this.cpf = cPF;
    }

    public String getDataSolicitacao() {
        return dataSolicitacao;
    }

    public void setDataSolicitacao(String dataSolicitacao) {
        this.dataSolicitacao = dataSolicitacao;
    }

    public String getPerfilAnterior() {
        return perfilAnterior;
    }

    public String getPerfilAtual() {
        return perfilAtual;
    }

    public Integer getIdSolicitacao() {
        return idSolicitacao;
    }

    /**
     * Orders requests by their request date, oldest first. Requests on the same date compare as
     * equal.
     */
    @Override
    public int compareTo(ProfilePlanReviewHistoryResponse objeto) {
        // This stays 0 when the dates are equal or when parsing throws.
        Integer comparator = 0;
        try {

            // SimpleDateFormat.parse reads only the leading dd/MM/yyyy part and ignores any
            // trailing text. Two requests made on the same day therefore get the same Date,
            // whatever their times.
            Date dataAtual = new SimpleDateFormat("dd/MM/yyyy").parse(DateUtil.getDateApi(getDataSolicitacao(), "dd/MM/yyyy"));
            String dataApi = DateUtil.getDateApi(objeto.getDataSolicitacao(), "dd/MM/yyyy");
            Date data = new SimpleDateFormat("dd/MM/yyyy").parse(dataApi);
            // Date.compareTo compares millisecond times and returns -1, 0 or 1. For example,
            // 05/03/2021 against 12/03/2021 gives -1, so the earlier request sorts first.
            comparator = dataAtual.compareTo(data);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return comparator;
    }
}
